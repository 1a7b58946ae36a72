/*
 * Routes several unrelated callbacks through one object. The constructor stores a target and a
 * mode number, and each callback casts target to the type that mode expects. dispatch handles
 * permission and activity results for the dashboard, hidden-photos, intruder and wallpaper
 * screens: it logs analytics events, updates preferences or the shared MainViewModel, and
 * navigates. onConsentInfoUpdateFailure runs a stored Function0, and onHuePicked forwards a hue to
 * a colour picker. Nothing checks that mode and target agree, so a mismatched pair fails with a
 * ClassCastException only when the callback fires.
 */
package app.playback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;


import androidx.navigation.fragment.NavHostFragment;
import app.colorpicker.ColorListener;
import app.colorpicker.ColorPickerDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.functions.Function0;
import app.dialog.DialogManager;
import app.ads.AppUtils;
import app.binding.IntruderBinding;
import app.camera4.BundleFactory;

// Shared callback whose behaviour for the wrapped target is selected by mode.
public final class CallbackAdapter implements
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        ColorListener {
    /**
     * Receiver of the callback. Its runtime type must match what the mode's branch or method casts
     * it to.
     */
    public final Object target;
    /**
     * Chooses the branch in dispatch. Modes 16, 17, 18 and 20 have their own cases, and every
     * other value, 19 included, takes the WallpaperAndStyle branch.
     */
    public final int mode;

    public CallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    // The activity-result and permission-result callback of the screens (modes 16 to 20).
    public final void dispatch(Object obj) {
        FragmentActivity activity;
        switch (this.mode) {
            case 16:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i = DashboardFragment.UNUSED_FLAG;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(bool, "isGranted");
                // A granted notification permission only logs an event and does nothing else.
                if (bool.booleanValue()) {
                    AppUtils.logEvent("noti_perm_allow_click", "noti_perm_allow_click");
                    return;
                } else {
                    AppUtils.logEvent("noti_perm_deny_click", "noti_perm_deny_click");
                    // After a denial, a false rationale flag usually means the system will not
                    // prompt again, so DialogManager's permission dialog is shown instead. When
                    // the flag is true, or the fragment has no activity, only the log event
                    // remains.
                    if (!dashboardFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") && (activity = dashboardFragment.getActivity()) != null) {
                        if (dashboardFragment.calculatorDialogExtensions == null) {
                            e_2.T("calculatorDialogExtensions");
                            throw null;
                        }
                        DialogManager.showPermissionDialog(activity);
                        return;
                    }
                    return;
                }
            case 17:
                HiddenPhotosFragment hiddenPhotosFragment = (HiddenPhotosFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int i2 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(hiddenPhotosFragment, "this$0");
                e_2.q(bool2, "isGranted");
                if (bool2.booleanValue()) {
                    AppUtils.logEvent("capture_allow_click", "capture_allow_click");
                    // Opens the camera with Mode set to Photos only while the hidden-photos screen
                    // is the current destination, since navigating an action the current
                    // destination does not own would throw.
                    NavDestination currentDestination = NavHostFragment.findNavController(hiddenPhotosFragment).getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == R.id.hidden_photos_fragment) {
                        Bundle bundle = BundleFactory.bundleOf("Mode", "Photos");
                        NavHostFragment.findNavController(hiddenPhotosFragment).navigate(R.id.action_hidden_photos_to_camera, bundle);
                        return;
                    }
                    return;
                }
                AppUtils.logEvent("capture_cancel_click", "capture_cancel_click");
                // A denial takes the same rationale check as the notification case, this time for
                // the camera permission.
                if (!hiddenPhotosFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA") && (activity = hiddenPhotosFragment.getActivity()) != null) {
                    if (hiddenPhotosFragment.adManager == null) {
                        e_2.T("calculatorDialogExtensions");
                        throw null;
                    }
                    DialogManager.showPermissionDialog(activity);
                    return;
                }
                return;
            case 18:
                IntruderFragment intruderFragment = (IntruderFragment) this.target;
                Boolean bool3 = (Boolean) obj;
                int i3 = IntruderFragment.REQUEST_FLAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(bool3, "isGranted");
                if (bool3.booleanValue()) {
                    // A grant clears the Permission flag, sets Intruder to true and ticks the
                    // switch when the binding and its view exist. A null binding skips only the UI
                    // update, not the preference writes.
                    intruderFragment.getSharedPreferences().edit().putBoolean("Permission", false).apply();
                    intruderFragment.getSharedPreferences().edit().putBoolean("Intruder", true).apply();
                    IntruderBinding intruderBinding = (IntruderBinding) intruderFragment.binding;
                    if (intruderBinding != null) {
                        Switch r8 = intruderBinding.switchView;
                        if (r8 != null) {
                            r8.setChecked(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                boolean debugEnabled = AppUtils.debugEnabled;
                boolean shouldShowRequestPermissionRationale = intruderFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                // A denial writes no preferences. The dialog appears only when no rationale is due
                // and an activity is attached.
                if (!shouldShowRequestPermissionRationale) {
                    FragmentActivity activity2 = intruderFragment.getActivity();
                    if (activity2 != null) {
                        intruderFragment.getCalculatorDialogExtensions();
                        DialogManager.showPermissionDialog(activity2);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                CustomWallpapers customWallpapers = (CustomWallpapers) this.target;
                ActivityResult result2 = (ActivityResult) obj;
                int i4 = CustomWallpapers.defaultIndex;
                e_2.q(customWallpapers, "this$0");
                e_2.q(result2, "result");
                // -1 is Activity.RESULT_OK. Any other result code, such as a cancelled picker,
                // leaves the view model untouched.
                if (result2.getResultCode() == -1) {
                    Intent intent = result2.getData();
                    // uri stays null when the result carries no Intent, and isUriWallpaper is set
                    // to true either way.
                    Uri uri = null;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    ViewModelLazy viewModelLazy = customWallpapers.viewModelLazy;
                    ((MainViewModel) viewModelLazy.getValue()).isUriWallpaper = true;
                    ((MainViewModel) viewModelLazy.getValue()).wallpaperUri = uri;
                    NavController findNavController2 = NavHostFragment.findNavController(customWallpapers);
                    NavDestination currentDestination2 = findNavController2.getCurrentDestination();
                    // Uses the same current-destination guard as the camera navigation before
                    // taking the action to showWallpaperFragment1.
                    if (currentDestination2 != null && currentDestination2.getId() == R.id.customWallpapers) {
                        findNavController2.navigate(R.id.action_customWallpapers_to_showWallpaperFragment1, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                WallpaperAndStyle wallpaperAndStyle = (WallpaperAndStyle) this.target;
                ActivityResult result3 = (ActivityResult) obj;
                int i6 = WallpaperAndStyle.DEFAULT_INDEX;
                e_2.q(wallpaperAndStyle, "this$0");
                e_2.q(result3, "result");
                // Only a RESULT_OK result goes on to requestWallpaperPermission.
                if (result3.getResultCode() == -1) {
                    wallpaperAndStyle.requestWallpaperPermission();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Here the target is the failure callback itself. formError is ignored, and the callback
        // runs with no arguments.
        Function0 callBackFailed = (Function0) this.target;
        boolean z = AppUtils.debugEnabled;
        e_2.q(callBackFailed, "$callBackFailed");
        callBackFailed.invoke();
    }

    /**
     * Mode 26: the colour picker dialog's hue slider moved to hue (0..360 degrees); the
     * saturation/value square is redrawn for that hue.
     */
    @Override // app.colorpicker.ColorListener
    public final void onHuePicked(int hue) {
        ((ColorPickerDialog) this.target).satValPicker.updateHue(hue);
    }
}
