/*
 * Sets up the app drawer settings screen. It restores the two switch states and the background,
 * divider and footer colours from tinyDB, then picks a wallpaper path by SDK level and storage
 * permission and runs it on an IO coroutine. After a 400 ms pause it attaches the click and check
 * listeners. Because the listeners are attached only after the isChecked values are set, restoring
 * the saved state does not fire them.
 */
package app.launcher.settings

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.launcher.ClickHandler
import app.misc.AppUtils

suspend fun AppDrawerSetupTask(fragment: AppDrawerFragment) {
    val binding = fragment.binding
    binding.toggleSwitch.isChecked = fragment.tinyDB.getBoolean("SHOW_RECENT_APPS")
    (binding.dialogTitle as SwitchCompat).isChecked = fragment.tinyDB.getBoolean("SHOW_SEARCH_BAR")
    fragment.applyBackgroundColor(fragment.tinyDB.getScrimColorString("BACKGROUND_OPACITY", "#4D000000"))
    // Color.parseColor throws IllegalArgumentException on an unparseable string, so whatever
    // tinyDB returns here must be a valid colour string.
    var bgColorInt = fragment.tinyDB.getScrimColorString("DRAWER_BG_COLOR", "#525252")
    (binding.footerDivider as ShapeableImageView).setBackgroundColor(Color.parseColor(bgColorInt))
    (binding.footerImage as ImageView).setBackgroundColor(Color.parseColor(bgColorInt))

    val currentActivity = fragment.activity
    if (currentActivity != null) {
        val sdkInt = android.os.Build.VERSION.SDK_INT
        // On API 33 and above the wallpaper is read without any storage permission check; below
        // that, AppDrawerWallpaperApplier runs only when AppUtils.hasStoragePermission is true.
        if (sdkInt >= 33) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                AppDrawerWallpaperLoader(currentActivity, fragment)
            }
        } else {
            if (!AppUtils.hasStoragePermission(currentActivity)) {
                // The request flag is recorded even when appAdapter is null, in which case no
                // permission prompt is shown and no wallpaper is loaded.
                fragment.viewModel.dataRepository.setStoragePermissionRequested(true)
                fragment.appAdapter?.let { adapter ->
                    AppUtils.requestStoragePermission(currentActivity, adapter)
                }
            } else {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    AppDrawerWallpaperApplier(currentActivity, fragment)
                }
            }
        }
    }

    // This suspends the calling coroutine, so the listeners below are attached 400 ms after the
    // wallpaper job is launched, not after it finishes.
    kotlinx.coroutines.delay(400)

    // The same listener class serves both switches, and the integer argument tells the two
    // instances apart.
    fragment.binding.toggleSwitch.setOnCheckedChangeListener(AppDrawerCheckListener(fragment, 0))
    AppUtils.setClickListener(fragment.binding.privacyReportLayout as ConstraintLayout, AppDrawerToggleAction(fragment, 0))
    AppUtils.setClickListener(fragment.binding.listGroup as ConstraintLayout, AppDrawerToggleAction(fragment, 1))
    (fragment.binding.dialogTitle as SwitchCompat).setOnCheckedChangeListener(AppDrawerCheckListener(fragment, 1))
    fragment.binding.contentLayout.setOnClickListener(ClickHandler(fragment, 3))
    // getChildAt returns null for an out-of-range index, so a toolbar with fewer than two children
    // simply gets no third toggle action.
    val childAt: View? = fragment.binding.toolbar.getChildAt(1)
    if (childAt != null) {
        AppUtils.setClickListener(childAt, AppDrawerToggleAction(fragment, 2))
    }
}
