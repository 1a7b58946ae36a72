/*
 * Reads the system wallpaper and passes it to the drawer grid preview on the main thread. If
 * reading or applying it throws, the fallback preview background loader runs instead.
 */
package app.launcher.settings

import android.app.WallpaperManager
import androidx.fragment.app.FragmentActivity
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun drawerGridLoader(activity: FragmentActivity, grid: DrawerAppGrid) {
    try {
        // The wallpaper is read on the caller's dispatcher, and only the UI step is moved to Main.
        val drawable = WallpaperManager.getInstance(activity).fastDrawable
        withContext(Dispatchers.Main) { DrawerAppGridImageLoader(grid, drawable, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        // Wallpaper could not be read; show the fallback preview background instead
        withContext(Dispatchers.Main) { DrawerPreviewBackgroundLoader(grid, null).invokeSuspend(Unit) }
    }
}
