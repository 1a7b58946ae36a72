/*
 * One-argument callback for the trash screen; its type picks both the action and the argument's
 * type. Types 0 and 1 take an activity and drive the native ad: 0 starts the pre-load countdown
 * from remote config, and 1 loads the ad once it has been requested. Type 2 is the back click, and
 * any other type takes a String and hides the ad frame.
 */
package app.trash;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AppUtils;
import app.binding.TrashBinding;

import ads.AdManager;
import ads.AdPlacement;

import kotlin.Unit;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.hm.admanagerx.AdConfig;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

public final class TrashFragmentHandler implements Function1 {
    public final TrashFragment fragment;
    public final int type;

    public TrashFragmentHandler(TrashFragment trashFragment, int i) {
        this.type = i;
        this.fragment = trashFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TrashFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Activity activity = (Activity) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "activity");
                // A finishing activity skips the countdown. The delay comes from the remote
                // TRASH_NATIVE_AD config; when the config or its value is null, trashAdTime keeps
                // its old value and no countdown starts.
                if (!activity.isFinishing()) {
                    AdConfig config = AdPlacement.TRASH_NATIVE_AD.config.fetchAdConfigFromRemote("TRASH_NATIVE_AD");
                    Long delay;
                    if (config != null) {
                        delay = config.getBeforeAdLoadingTimeInMs();
                    } else {
                        delay = null;
                    }
                    if (delay != null) {
                        fragment.getViewModel().trashAdTime = delay;
                        fragment.startCountdown();
                    }
                }
                return unit;
            }
            case 1: {
                Activity activity = (Activity) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "activity");
                // All three must hold: the activity is not finishing, nativeAdRequested was set by
                // TrashFragmentCallback, and IS_PREMIUM is false or absent.
                if (!activity.isFinishing() && fragment.getViewModel().nativeAdRequested && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    fragment.loadNativeAd();
                }
                return unit;
            }
            case 2: {
                View view = (View) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // The trash ad placement is released before the back stack is popped.
                AdManager.INSTANCE.releaseAd(AdPlacement.TRASH_NATIVE_AD);
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            }
            default: {
                String message = (String) obj;
                int classId = TrashFragment.CLASS_ID;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(message, "it");
                // Both binding and adFrame are checked for null; when either is missing, nothing
                // happens.
                TrashBinding binding = (TrashBinding) fragment.binding;
                if (binding != null) {
                    FrameLayout adFrame = binding.adFrame;
                    if (adFrame != null) {
                        AppUtils.hideView(adFrame);
                    }
                }
                return unit;
            }
        }
    }
}
