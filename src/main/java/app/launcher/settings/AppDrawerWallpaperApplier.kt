/*
 * Runs on the IO dispatcher when storage permission is already granted. It reads the wallpaper
 * through WallpaperManager.fastDrawable and hands it to AppDrawerIconReload on the main thread.
 * Any exception is printed and then dropped, leaving the screen as it was.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppDrawerWallpaperApplier(activity: androidx.fragment.app.FragmentActivity, fragment: AppDrawerFragment) {
    try {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        val wallpaperDrawable = wallpaperManager.fastDrawable
        withContext(Dispatchers.Main) {
            AppDrawerIconReload(fragment, wallpaperDrawable, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
