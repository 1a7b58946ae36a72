/*
 * Holds a selector and three captured values as a no-argument callable. When invoked, it casts
 * those values to the types the selected case expects and then performs one UI, preference or ad
 * step. Which slot holds which object differs per case, so the constructor and argument order must
 * match that case's casts, or invoke throws ClassCastException. Every branch returns Unit. Cases 6
 * and else either show a loaded ad or post Unit to an optional MutableLiveData so an observer can
 * move on.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.MutableLiveData as l0_2
import app.ads.AppUtils
import app.core.BaseActivity
import app.trash.DialogStartCallback
import app.trash.ProgressStartCallback
import ads.AdManager
import ads.AdManagerHost
import ads.AnimatorLifecycleObserver
import ads.InterstitialAdLoader
import analytics.Analytics
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment
import com.android.hilt.calculatorlock.commonUtils.bases.BaseApp
import app.binding.FragmentCameraBinding
import app.binding.LockSettingsBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import dialogs.TrashDialogExtensions
import window.WindowFlagUtil
import java.io.File
import java.util.ArrayList
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController as controllerFor

// Runs one of several deferred actions; `kind` selects which one and how the captured values are read.
class ActionRunner : Function0<Any?> {
    /**
     * Values 0 to 6 each have their own branch in invoke; any other value falls through to the
     * interstitial branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(kind: Int, second: Activity?, first: Any?, third: Any?) {
        // The Activity passed right after kind is stored as second, the slot that cases 0, 1, 3, 4
        // and 6 cast to Activity.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The last argument is stored as second, so callers pass values in first, third, second order.
     */
    constructor(kind: Int, first: Any?, third: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    override fun invoke(): Any? {
        val result = Unit
        when (kind) {
            0 -> {
                val fragment = this.first as LoadingFragment
                // This is a nullable cast: a null or false flag skips ad initialization, but
                // consent is still marked done.
                val consentGranted = this.third as Boolean?
                val activity = this.second as Activity

                // Written before the consent check, so on a later splash run SplashSequence takes
                // its initialize branch whatever the answer was.
                fragment.sharedPreferences.edit().putBoolean("ConsentDone", true).apply()
                val logger = Analytics.instance
                logger.log("consent: 2")
                if (consentGranted == true) {
                    logger.log("consent: 3")
                    AdManager.instance.initialize(activity.application as BaseApp, true, LoadingFragmentLambda(fragment, 10))
                }
                return result
            }

            1 -> {
                val binding = this.first as FragmentCameraBinding
                val fragment = this.third as CameraFragment
                val activity = this.second as Activity

                // The file at videoFilePath is deleted only while the retry layout is visible;
                // otherwise navigation just pops.
                if (binding.retryLayout.visibility == View.VISIBLE) {
                    actions.MediaFileHelper.deleteFile(activity, File(fragment.videoFilePath).absolutePath)
                }
                controllerFor(fragment).popBackStack()
                return result
            }

            2 -> {
                val callback = this.first as Function1<Any?, Unit>
                // IntRef is read when the callback runs, so the index passed is its value at that
                // moment, not when the runner was built.
                val selected = this.third as kotlin.jvm.internal.Ref.IntRef
                val dialog = this.second as AlertDialog?

                callback.invoke(selected.element)
                // Dismissal happens after the callback; a null dialog is skipped.
                dialog?.dismiss()
                return result
            }

            3 -> {
                val fragment = this.first as LockSettingFragment
                val binding = this.third as LockSettingsBinding
                val context = this.second as Activity

                // The preference, switch and status text are updated together so the screen
                // matches the stored Lock_Enabled value.
                fragment.sharedPreferences.edit().putBoolean("Lock_Enabled", true).apply()
                binding.lockSwitch.isChecked = true
                binding.lockStatusText.text = context.resources.getString(R.string.enabled)
                return result
            }

            4 -> {
                val fragment = this.first as TrashFragment
                val activity = this.second as Activity
                val list = this.third as ArrayList<*>

                val prefs = fragment.sharedPreferences
                // Processing is set to true before either path starts; nothing in this case clears
                // it.
                prefs.edit().putBoolean("Processing", true).apply()

                // High refresh rate devices go straight to the selection dialog; others go through
                // the permission helper with a progress callback carrying the same list.
                if (AppUtils.isHighRefreshRate(activity)) {
                    fragment.permissionHelper
                    TrashDialogExtensions.showSelectionDialog(activity, DialogStartCallback(fragment, list, 1))
                } else {
                    fragment.permissionHelper.checkPermissionThen(activity, ProgressStartCallback(fragment, activity, list, 1))
                }
                return result
            }

            5 -> {
                val onDone = this.first as Function0<*>
                val activity = this.third as BaseActivity
                val observer = this.second as AnimatorLifecycleObserver

                // onDone runs first; then the ad-showing flag is cleared, the system bars are
                // updated and the observer is detached so it gets no further lifecycle events.
                onDone.invoke()

                WindowFlagUtil.setAdShowing(activity, false)
                WindowFlagUtil.updateSystemBars(activity, false)
                activity.lifecycle.removeObserver(observer)
                return result
            }
            6 -> {
                val host =
                    this.first as AdManagerHost
                val activity = this.second as Activity
                val continuation = this.third as l0_2<Any?>?
                val ad = host.appOpenAd
                // With a loaded app-open ad the LiveData is left untouched; only the missing-ad
                // path posts to it.
                if (ad != null) {
                    ad.show(activity)
                } else {
                    // Ad not loaded: read the config, then notify the observer.
                    host.adConfigManager.name
                    host.adConfigManager.config.adType
                    // LiveData.setValue must be called on the main thread; a null LiveData means
                    // nobody is notified.
                    continuation?.setValue(result)
                }
                return result
            }
            else -> {
                // Same flow as case 6, but for an interstitial ad, with the Activity in third and
                // the LiveData in second.
                val loader = this.first as InterstitialAdLoader
                val activity = this.third as BaseActivity
                val continuation = this.second as l0_2<Any?>?
                val ad = loader.interstitialAd
                if (ad != null) {
                    ad.show(activity)
                } else {
                    // Ad not loaded: read the config, then notify the observer.
                    loader.adConfigManager.name
                    loader.adConfigManager.config.adType
                    continuation?.setValue(result)
                }
                return result
            }
        }
    }
}
