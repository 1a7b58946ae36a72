/*
 * Reads the system wallpaper and passes it to DrawerIconLoader2 on the main thread. Any exception
 * is swallowed, which leaves the grid as it was.
 */
package app.launcher.settings

import android.app.WallpaperManager
import androidx.fragment.app.FragmentActivity
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun drawerGridWallpaperLoader(activity: FragmentActivity, grid: DrawerAppGrid) {
    try {
        val drawable = WallpaperManager.getInstance(activity).fastDrawable
        withContext(Dispatchers.Main) { DrawerIconLoader2(grid, drawable, null).invokeSuspend(Unit) }
    } catch (ignored: Exception) {
    }
}
