/*
 * Shows a preview of the home screen with a chosen wallpaper and applies it when the user
 * confirms. onViewCreated fills the image view from the activity-scoped MainViewModel, which holds
 * either a URI or a drawable, and stamps the current time and date. The set button calls
 * applyWallpaper, which shows a loading dialog and hands the drawable shown in the image view to
 * the view model. The view model's callback runs finishWallpaperSetting, which closes that dialog
 * and pops the navigation stack; loadingDialog is the state the two steps share.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import android.app.AlertDialog
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ads.AppUtils as AdsAppUtils
import analytics.Analytics
import app.misc.AppUtils
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentWallpaperPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WallpaperPreview : Fragment() {

    /* ---------------- Constants ---------------- */

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    /* ---------------- ViewBinding ---------------- */

    lateinit var binding: FragmentWallpaperPreviewBinding

    /* ---------------- Injected ---------------- */

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /* ---------------- ViewModel ---------------- */

    private val vm by activityViewModels<MainViewModel>()
    /**
     * Set by showLoadingDialog so that finishWallpaperSetting can dismiss it; null until the first
     * apply.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Overwritten in onViewCreated only when the stored APP_THEME matches one of the three known
     * names.
     */
    @JvmField var themeName = "System Default"


    /* ---------------- Lifecycle ---------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Analytics.logger.setScreen("Launcher")
        Analytics.logger.logEvent("wallpaper_preview_screen_opened")
        // Inflated without attaching to container, since the fragment adds the returned root
        // itself; binding is lateinit, so reading it before this line runs throws.
        binding = FragmentWallpaperPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AdsAppUtils.runIfActivityAlive(this) { _ ->
        }
    }

    override fun onStart() {
        super.onStart()
        AdsAppUtils.runIfActivityAlive(this) { _ ->
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theme = sharedPreferences.getString("APP_THEME", "System Default")

        // A null stored value, or one outside these three cases, leaves themeName unchanged.
        when (theme) {
            "Dark" -> themeName = "Dark"
            "Light" -> themeName = "Light"
            "System Default" -> themeName = "System Default"
        }

           // vm is shared with the hosting activity, so the source used here is whatever another
           // screen stored in isUriWallpaper, wallpaperUri and wallpaperDrawable; a null source
           // falls back to a plain color resource.
           if(vm.isUriWallpaper){
               if (vm.wallpaperUri != null)
               {
                   try
                   {
                       // A failure while loading the URI is only printed, so the image view keeps
                       // whatever it showed before.
                       binding.imgWallpaper.setImageURI(vm.wallpaperUri)
                   }catch (e: Exception) {
                       e.printStackTrace()
                   }
               }else {
                   binding.imgWallpaper.setImageResource(R.color.text_subheading_color)
               }
           }else{
               if (vm.wallpaperDrawable != null)
               {
                   try
                   {
                       binding.imgWallpaper.setImageDrawable(vm.wallpaperDrawable)
                   }catch (e: Exception) {
                       e.printStackTrace()
                   }
               }else {
                   binding.imgWallpaper.setImageResource(R.color.text_subheading_color)
               }

           }


        // Time and date are read once and are not refreshed while the preview stays open.
        binding.tvHomeTime.text = AppUtils.currentTime()
        binding.tvHomeDate.text = AppUtils.currentDate()


        // Targets the home screen only (isLauncher true, isLocked false), and only after the
        // storage permission check passes; otherwise the tap does nothing.
        AppUtils.setClickListener(binding.btnSetWallpaper) {
            if (AppUtils.hasStoragePermission(activity)) {
                applyWallpaper(true,false)
            }
        }

        AdsAppUtils.runOnFragmentActivity(this) {
        }
        binding.btnBack.setOnClickListener {
            // Passing true also pops showWallpaperFragment itself, not just this preview.
            findNavController().popBackStack(R.id.showWallpaperFragment,true)
        }

    }

    /* ---------------- Wallpaper ---------------- */
    fun finishWallpaperSetting() {
        Analytics.logger.setScreen("Launcher")
        Analytics.logger.logEvent("wallpaper_applied")

        // Dismiss loading dialog
        activity ?: return
        // A detached fragment returns early above, which skips both this dismiss and the
        // navigation below.
        loadingDialog?.dismiss()

        findNavController().popBackStack(R.id.showWallpaperFragment, true)
    }
    /**
     * The drawable is read from the image view, so the applied image is exactly what the preview
     * shows, including the fallback color when no source was set. Both result branches call
     * finishWallpaperSetting, so the screen closes whether or not the job returned a Uri. From
     * TIRAMISU on, no permission is checked here; below it, a failed check returns without showing
     * the dialog.
     */
    fun applyWallpaper(isLauncher: Boolean, isLocked: Boolean) {
        val act = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showLoadingDialog()
            val imageDrawable = binding.imgWallpaper.drawable
            vm.setWallpaper(isLauncher, isLocked, imageDrawable) { result ->
                if (result is Uri) {
                    finishWallpaperSetting()
                } else {
                    finishWallpaperSetting()
                }
            }
        }else {
            if (AppUtils.hasStoragePermission(act)) {
                showLoadingDialog()
                val imageDrawable = binding.imgWallpaper.drawable
                vm.setWallpaper(isLauncher, isLocked, imageDrawable) { result ->
                    if (result is Uri) {
                        finishWallpaperSetting()
                    } else {
                        finishWallpaperSetting()
                    }
                }
            }
        }
    }
    private fun showLoadingDialog()
    {
        //this method is responsible to show loading dialog
        try {
            // Each call builds a new dialog and replaces the reference in loadingDialog; with no
            // activity attached nothing is shown.
            activity?.let { act ->
                val dialogBuilder = AlertDialog.Builder(act)
                dialogBuilder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, null))
                // Back presses and outside taps cannot close it, so finishWallpaperSetting is the
                // only path here that removes it.
                dialogBuilder.setCancelable(false)
                loadingDialog = dialogBuilder.create()
                loadingDialog?.dismiss()
                loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
