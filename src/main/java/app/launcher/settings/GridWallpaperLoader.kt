/*
 * Reads the wallpaper through fastDrawable and passes it, possibly null, to DrawerIconLoader on
 * the main thread. With no try block, exceptions reach the caller.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GridWallpaperLoader(activity: androidx.fragment.app.FragmentActivity, grid: DrawerAppGrid) {
    val wallpaperManager = WallpaperManager.getInstance(activity)
    val wallpaperDrawable = wallpaperManager.fastDrawable
    withContext(Dispatchers.Main) {
        DrawerIconLoader(grid, wallpaperDrawable, null).invokeSuspend(Unit)
    }
}
