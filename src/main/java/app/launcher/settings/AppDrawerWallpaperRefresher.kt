/*
 * Reads the wallpaper through fastDrawable and passes it to AppDrawerIconPreload on the main
 * thread, even when the drawable is null. It has no try block, so any exception propagates to the
 * calling coroutine.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppDrawerWallpaperRefresher(activity: androidx.fragment.app.FragmentActivity, fragment: AppDrawerFragment) {
    val wallpaperManager = WallpaperManager.getInstance(activity)
    val wallpaperDrawable = wallpaperManager.fastDrawable
    withContext(Dispatchers.Main) {
        AppDrawerIconPreload(fragment, wallpaperDrawable, null).invokeSuspend(Unit)
    }
}
