package app.ui.launcher

import app.playback.CallbackAdapter
import android.content.Intent
import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperPreview
import com.android.hilt.calculatorlock.launcher.base.views.BottomUserEducationView
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.material.datepicker.n_2
import helpers.ActivityFinisher
import d3.ReceiverDispatcher
import app.colorpicker.ColorPickerClickListener
import app.colorpicker.ColorPickerDialog
import launcher.CoroutineLauncher
import kotlin.jvm.functions.Function0 as NoArgFunction
import app.camera2.ActivityContext
import app.adapter.AppLockerRepository
import app.lockscreen.LockScreenOverlay
import app.ads.FragmentExtensions
import app.binding.CreateLockBinding
import app.callbacks.HideAppsAction
import app.launcher.settings.WallpaperPreviewCallback
import zc.ClearTextDelegate
import zc.EndIconAction
import zc.PasswordToggleDelegate
import ads.AdManager
import ads.AdPlacement

/**
 * Library internals: the ClickHandler kinds that only library views reach (Launcher3
 * BottomUserEducationView, AppLovin MaxNativeAdView, Material date picker n_2, Material
 * TextInputLayout end-icon delegates). No app code constructs these kinds. Moved here verbatim
 * from ClickHandler; this file stays on build/excluded.txt.
 */
class ClickHandlerLibraryCases(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> BottomUserEducationView.handleClick(target as BottomUserEducationView, v)
            10 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            11 -> {
                val picker = target as n_2
                picker.c()
                throw NullPointerException()
            }
            12 -> {
                val delegate = target as ClearTextDelegate
                val editText = delegate.editText
                // Before an EditText is attached the click does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            13 -> (target as EndIconAction).onIconClick()
            else -> {
                val delegate = target as PasswordToggleDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // Captured before the transformation changes, so the cursor can be put back
                    // afterwards; -1 means there was no selection, and then it is not restored.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // A masked field is unmasked, and any other state is masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText!!.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
        }
    }
}
