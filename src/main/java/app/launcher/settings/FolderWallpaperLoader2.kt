/*
 * Reads the wallpaper for the folder settings preview and sets it on the main thread. If reading
 * throws, the preview image is reset instead. It returns without any change when the fragment has
 * no activity.
 */
package app.launcher.settings

import android.app.WallpaperManager
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun folderWallpaperLoader2(fragment: FolderFragment) {
    try {
        val fragmentActivity = fragment.activity ?: return
        val fastDrawable = WallpaperManager.getInstance(fragmentActivity).fastDrawable
        withContext(Dispatchers.Main) { FolderDrawableSetter(fragment, fastDrawable, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { FolderResetImage(fragment, null).invokeSuspend(Unit) }
    }
}
