/*
 * Unlike the applier and the loader, this does not check for null, so a missing wallpaper reaches
 * WallpaperDrawableLoader as null on the main thread. Exceptions are printed and then dropped.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperStyleRefresher(activity: androidx.fragment.app.FragmentActivity, style: WallpaperAndStyle) {
    try {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        val wallpaperDrawable = wallpaperManager.fastDrawable
        withContext(Dispatchers.Main) {
            WallpaperDrawableLoader(style, wallpaperDrawable, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
