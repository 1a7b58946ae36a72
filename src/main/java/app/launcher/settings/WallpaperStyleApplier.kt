/*
 * Reads the wallpaper for WallpaperAndStyle and applies it through WallpaperIconLoader on the main
 * thread. A null drawable ends the call with no UI update, and any exception is printed and then
 * dropped.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperStyleApplier(activity: androidx.fragment.app.FragmentActivity, style: WallpaperAndStyle) {
    try {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        val wallpaperDrawable = wallpaperManager.fastDrawable
        if (wallpaperDrawable == null) return
        withContext(Dispatchers.Main) {
            WallpaperIconLoader(style, wallpaperDrawable, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
