/*
 * After a short delay, refreshes the folder settings screen from the fragment's saved values: grid
 * selection, background theme, opacity label and seek bar, and the title switch. It then loads the
 * wallpaper preview. Below Android 13 that needs storage permission. Without it, the request is
 * recorded in the repository and started, and the function returns without loading a wallpaper.
 * With permission, folderWallpaperLoader2 does the load on IO. On Android 13 and later the
 * wallpaper is read here directly.
 */
package app.launcher.settings

import android.app.WallpaperManager
import android.os.Build
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.misc.AppUtils
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun folderFragmentRefresher(fragment: FolderFragment) {
    delay(400)
    fragment.updateGridSelection()
    fragment.applyBackgroundTheme()
    (fragment.binding.tvSeekPercent as TextView).text =
        "${fragment.backgroundOpacity} %"
    (fragment.binding.opacitySeek as SeekBar).progress =
        fragment.backgroundOpacity
    // The switch is the inverse of dontShowFolderTitle: it is checked when the title is shown.
    if (!fragment.dontShowFolderTitle) {
        (fragment.binding.switchLabel as SwitchCompat).isChecked = true
    } else {
        (fragment.binding.switchLabel as SwitchCompat).isChecked = false
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        val fragmentActivity = fragment.activity
        if (fragmentActivity == null || !AppUtils.hasStoragePermission(fragmentActivity)) {
            // The flag is set even when no activity is attached, although the request itself then
            // never starts.
            fragment.viewModel.dataRepository.setStoragePermissionRequested(true)
            val viewModelFactory = fragment.viewModelFactory
            if (viewModelFactory != null) {
                val permissionActivity = fragment.activity
                if (permissionActivity != null) {
                    AppUtils.requestStoragePermission(permissionActivity, viewModelFactory)
                }
            }
            return
        } else {
            withContext(Dispatchers.IO) { folderWallpaperLoader2(fragment) }
            return
        }
    }
    try {
        val wallpaperActivity = fragment.activity
        if (wallpaperActivity != null) {
            val fastDrawable = WallpaperManager.getInstance(wallpaperActivity).fastDrawable
            withContext(Dispatchers.Main) { FolderDrawableSetter(fragment, fastDrawable, null).invokeSuspend(Unit) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // After the stack trace is printed, the preview image is reset on Main.
        withContext(Dispatchers.Main) { FolderResetImage(fragment, null).invokeSuspend(Unit) }
    }
}
