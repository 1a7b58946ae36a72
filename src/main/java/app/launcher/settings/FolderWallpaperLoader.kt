/*
 * Works like the app drawer loader but for FolderFragment. It passes the wallpaper drawable to
 * FolderIconLoader on the main thread. On any exception it runs FolderPlaceholderLoader instead,
 * without printing the error.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderWallpaperLoader(activity: androidx.fragment.app.FragmentActivity, fragment: FolderFragment) {
    try {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        val wallpaperDrawable = wallpaperManager.fastDrawable
        withContext(Dispatchers.Main) {
            FolderIconLoader(fragment, wallpaperDrawable, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            FolderPlaceholderLoader(fragment, null).invokeSuspend(Unit)
        }
    }
}
