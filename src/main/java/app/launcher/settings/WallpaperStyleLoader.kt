/*
 * Loads the wallpaper preview through WallpaperPreviewLoader on the main thread. A null drawable
 * returns early and does not show the placeholder. Only a thrown exception switches to
 * WallpaperPlaceholderLoader, and an exception raised by that fallback propagates.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperStyleLoader(activity: androidx.fragment.app.FragmentActivity, style: WallpaperAndStyle) {
    try {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        val wallpaperDrawable = wallpaperManager.fastDrawable
        if (wallpaperDrawable == null) return
        withContext(Dispatchers.Main) {
            WallpaperPreviewLoader(style, wallpaperDrawable, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            WallpaperPlaceholderLoader(style, null).invokeSuspend(Unit)
        }
    }
}
