/*
 * Used on API 33 and above. It reads the wallpaper through fastDrawable and passes it to
 * AppDrawerIconLoader on the main thread. If any exception is thrown, including one from the
 * loader itself, it prints the trace and runs AppDrawerPreviewReset on the main thread instead.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppDrawerWallpaperLoader(activity: androidx.fragment.app.FragmentActivity, fragment: AppDrawerFragment) {
    try {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        val wallpaperDrawable = wallpaperManager.fastDrawable
        withContext(Dispatchers.Main) {
            AppDrawerIconLoader(fragment, wallpaperDrawable, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            AppDrawerPreviewReset(fragment, null).invokeSuspend(Unit)
        }
    }
}
