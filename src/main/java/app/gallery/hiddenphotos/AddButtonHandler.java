/*
 * Handles clicks on the hidden photos add buttons and the option picked afterwards. Modes 0 and 1
 * take the clicked View and log an event. For users who are online and whose IS_PREMIUM preference
 * is false, they start an interstitial load, then hand control to HiddenPhotosCallback mode 5
 * through AppUtils.runIfActivityAlive. Mode 2, set by the two-argument constructor, takes an
 * Integer option: 0 opens the photos screen, 1 checks camera permission before opening the camera,
 * and 2 opens the file screen. Each navigation first checks that the controller is still on
 * hidden_photos_fragment.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import app.camera4.BundleFactory;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

public final class AddButtonHandler implements Function1 {
    // selects which callback body invoke() runs
    public final int mode;
    public final Activity activity;
    public final HiddenPhotosFragment fragment;

    /**
     * Mode 0 or 1 gives a click handler. Any other value runs the Integer branch, so passing a
     * View to such an instance fails the cast.
     */
    public AddButtonHandler(int mode, Activity activity, HiddenPhotosFragment fragment) {
        this.mode = mode;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Fixes mode to 2, the option branch that casts its argument to Integer.
     */
    public AddButtonHandler(HiddenPhotosFragment fragment, Activity activity) {
        this.mode = 2;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.activity, "$activity");
                e_2.q(this.fragment, "this$0");
                e_2.q(view, "it");
                AppUtils.logEvent("photos_scr_add_btn_click", "photos_scr_add_btn_click");
                // The interstitial load starts only when both checks pass. A missing IS_PREMIUM
                // key reads as false, so it counts as not premium. The load is tied to the
                // fragment's view lifecycle owner, not the fragment's own lifecycle.
                if (AppUtils.isOnline(this.activity) && !this.fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    AdManager.loadInterstitial$default(adManager, viewLifecycleOwner, AdPlacement.PHOTOS_HIDE_INTER_AD, null, 28);
                }
                // Runs whether or not an ad load was started. HiddenPhotosCallback mode 5 runs
                // only if runIfActivityAlive finds the fragment's activity alive.
                AppUtils.runIfActivityAlive(this.fragment, new HiddenPhotosCallback(this.fragment, 5));
                return unit;
            }
            // Same steps as mode 0 except the logged event name, so the two buttons can be told
            // apart in the logs.
            case 1: {
                View view = (View) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.activity, "$activity");
                e_2.q(this.fragment, "this$0");
                e_2.q(view, "it");
                AppUtils.logEvent("add_photos_btn_click", "add_photos_btn_click");
                if (AppUtils.isOnline(this.activity) && !this.fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.instance;
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    AdManager.loadInterstitial$default(adManager, viewLifecycleOwner, AdPlacement.PHOTOS_HIDE_INTER_AD, null, 28);
                }
                AppUtils.runIfActivityAlive(this.fragment, new HiddenPhotosCallback(this.fragment, 5));
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Integer. Values other than 0, 1 and 2 match no branch and just return Unit.
                int intValue = ((Integer) obj).intValue();
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            // Navigation happens only while the current destination is
                            // hidden_photos_fragment. A repeated pick after the controller has
                            // moved on then does nothing, instead of asking the navigation library
                            // to run an action it would not find from the new destination.
                            NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                            if (destination != null && destination.getId() == R.id.hidden_photos_fragment) {
                                // The file screen gets key MediaType with value Photos.
                                Bundle bundle = BundleFactory.createBundle("MediaType", "Photos");
                                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_photos_to_file, bundle);
                            }
                        }
                    } else if (!AppUtils.hasCameraPermission(this.activity)) {
                        // Without camera permission, it shows the permission dialog with
                        // HiddenPhotosFragmentAction mode 8 as its callback, and this call does
                        // not navigate.
                        this.fragment.getHideMediaDialogExtensions().showCameraPermissionDialog(this.activity, new HiddenPhotosFragmentAction(this.fragment, 8));
                    } else {
                        NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.hidden_photos_fragment) {
                            // The camera screen gets key Mode, not the MediaType key used for the
                            // file screen.
                            Bundle bundle = BundleFactory.createBundle("Mode", "Photos");
                            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_photos_to_camera, bundle);
                        }
                    }
                } else {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.hidden_photos_fragment) {
                        // The photos screen is opened with no arguments.
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_photos_to_photos, null);
                    }
                }
                return unit;
            }
        }
    }
}
