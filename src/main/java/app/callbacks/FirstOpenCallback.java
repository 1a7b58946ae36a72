/*
 * Kotlin Function1 that takes an Activity and sets up the hide-apps screen for first use. It acts
 * when the firstOpen preference is still true, or when the device's current home activity is this
 * app's Launcher class. Otherwise it leaves every view untouched. In either case isPremium picks
 * one of two layouts. Premium users get the hide-apps panel with the other controls and the ad
 * container hidden, and ads are switched off in the fragment's ads repo. Everyone else sees the
 * hidden-apps text and the next button instead of the panel.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ads.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FirstOpenCallback implements Function1 {
    public final HideAppsFragment fragment;
    /**
     * Fixed when the callback is built. It picks the layout in both branches, with no further
     * check of premium state.
     */
    public final boolean isPremium;

    public FirstOpenCallback(HideAppsFragment hideAppsFragment, boolean bool) {

        fragment = hideAppsFragment;
        isPremium = bool;
    }

    @Override
    public final Object invoke(Object mActivity) {
        Activity mActive = (Activity) mActivity;
        // firstOpen defaults to true when it has never been written, so a fresh install takes this
        // branch whichever launcher is the default.
        if (fragment.prefs.preferences.getBoolean("firstOpen", true)) {
            if (isPremium) {
                ConstraintLayout clHideApps = fragment.getBinding().clHideApps;
                AppUtils.showView(clHideApps);
                TextView tvHiddenApps = fragment.getBinding().tvHiddenApps;
                AppUtils.hideView(tvHiddenApps);
                ConstraintLayout enableLauncher = fragment.getBinding().enableLauncher;
                AppUtils.hideView(enableLauncher);
                ((FloatingActionButton) fragment.getBinding().fabNext).hide();
                FrameLayout adContainer = (FrameLayout) fragment.getBinding().adContainer;
                AppUtils.hideView(adContainer);
                // Clearing adEnabled also affects later loads. HideAppsCallback case 1 skips
                // loadNativeAdWithRefresh when this flag is false.
                fragment.getAdsRepo().adEnabled = false;
            } else {
                // In the non-premium layout, enableLauncher and adContainer are left in whatever
                // state they already had.
                ConstraintLayout clHideApps2 = fragment.getBinding().clHideApps;
                AppUtils.hideView(clHideApps2);
                TextView tvHiddenApps2 = fragment.getBinding().tvHiddenApps;
                AppUtils.showView(tvHiddenApps2);
                ((FloatingActionButton) fragment.getBinding().fabNext).show();
            }
        } else if (Intrinsics.areEqual(app.misc.AppUtils.getHomeActivityName(mActive), Launcher.class.getName())) {
            // Reached only when firstOpen is false and the default home activity is Launcher. It
            // applies the same two layouts as the first-open branch.
            if (isPremium) {
                ConstraintLayout clHideApps3 = fragment.getBinding().clHideApps;
                AppUtils.showView(clHideApps3);
                TextView tvHiddenApps3 = fragment.getBinding().tvHiddenApps;
                AppUtils.hideView(tvHiddenApps3);
                ConstraintLayout enableLauncher2 = fragment.getBinding().enableLauncher;
                AppUtils.hideView(enableLauncher2);
                ((FloatingActionButton) fragment.getBinding().fabNext).hide();
                FrameLayout adContainer2 = (FrameLayout) fragment.getBinding().adContainer;
                AppUtils.hideView(adContainer2);
                fragment.getAdsRepo().adEnabled = false;
            } else {
                ConstraintLayout clHideApps4 = fragment.getBinding().clHideApps;
                AppUtils.hideView(clHideApps4);
                TextView tvHiddenApps4 = fragment.getBinding().tvHiddenApps;
                AppUtils.showView(tvHiddenApps4);
                ((FloatingActionButton) fragment.getBinding().fabNext).show();
            }
        }
        // If firstOpen is false and a different launcher is the default, nothing above ran, and
        // the screen keeps its current state.
        return Unit.INSTANCE;
    }
}
