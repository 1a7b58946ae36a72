/*
 * Handles the video list screen's user actions by kind: the two add buttons, the choice from the
 * add-source picker, and stopping an in-progress hide. An add click logs an event, may show an
 * interstitial, and then runs MelvoTixEventHandler kind 5 through AppUtils.runSafely. A source
 * choice either navigates away from hidden_videos_fragment or first goes through the camera and
 * audio permission steps via FragmentAction kinds 8 and 9. A stop request hands the open dialog to
 * resetHiding inside a DismissProcessingAction, which does the cleanup later. The two constructors
 * differ only in parameter order.
 */
package app.melvotix;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import ads.AdManager;
import ads.AdPlacement;

import app.ads.AppUtils;

import app.camera4.BundleFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

public final class VideoListClickHandler implements Function1 {
    /**
     * 0 and 1 are the add buttons, 2 is the source choice, and 3 and any other value are the stop
     * request. Within each pair only the logged event name or the DismissProcessingAction kind
     * differs.
     */
    public final int kind;
    public final Activity activity;
    public final MelvoTixFragment melvoTixFragment;

    public VideoListClickHandler(Activity activity, MelvoTixFragment melvoTixFragment, int i) {
        this.kind = i;
        this.activity = activity;
        this.melvoTixFragment = melvoTixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = this.activity;
        MelvoTixFragment fragment = this.melvoTixFragment;
        switch (this.kind) {
            case 0: {
                // Logged before the ad check, so every click is counted, premium or not.
                AppUtils.logEvent("video_scr_add_btn_click", "video_scr_add_btn_click");
                // Premium users and devices where ads can't be shown skip the interstitial. The
                // add flow in MelvoTixEventHandler kind 5 runs in every case.
                if (AppUtils.canShowAds(activity) && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AdManager.showInterstitialAd(AdManager.INSTANCE, viewLifecycleOwner, AdPlacement.VIDEOS_HIDE_INTER_AD, null, 28);
                }
                // Runs once the ad call returns, whether or not an ad was requested.
                AppUtils.runSafely(fragment, new MelvoTixEventHandler(fragment, 5));
                return Unit.INSTANCE;
            }
            case 1: {
                AppUtils.logEvent("add_video_btn_click", "add_video_btn_click");
                if (AppUtils.canShowAds(activity) && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AdManager.showInterstitialAd(AdManager.INSTANCE, viewLifecycleOwner, AdPlacement.VIDEOS_HIDE_INTER_AD, null, 28);
                }
                AppUtils.runSafely(fragment, new MelvoTixEventHandler(fragment, 5));
                return Unit.INSTANCE;
            }
            case 2: {
                // 0: pick videos, 1: record with the camera, 2: pick files
                int intValue = (Integer) obj;
                // Example: 1 with the camera granted but audio not held on API 23+ shows the audio
                // rationale, and with both held it opens the camera.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                            // Each navigate uses an action defined from hidden_videos_fragment, so
                            // it only fires while that is the current destination; otherwise the
                            // tap is dropped.
                            if (destination != null && destination.getId() == R.id.hidden_videos_fragment) {
                                Bundle bundle = BundleFactory.of("MediaType", "Videos");
                                NavHostFragment.findNavController(fragment).navigate(R.id.action_hidden_videos_to_file, bundle);
                            }
                        }
                    } else if (!AppUtils.hasCameraPermission(activity)) {
                        // The camera is checked before audio. FragmentAction kind 8 launches the
                        // camera request.
                        fragment.getHideMediaDialogExtensions().showCameraPermissionDialog(activity, new FragmentAction(fragment, 8));
                    } else if (AppUtils.isSdkAtLeast(23) && activity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        fragment.getHideMediaDialogExtensions().showAudioPermissionRationale(activity, new FragmentAction(fragment, 9));
                    } else {
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.hidden_videos_fragment) {
                            Bundle bundle = BundleFactory.of("Mode", "Videos");
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_hidden_videos_to_camera, bundle);
                        }
                    }
                } else {
                    NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.hidden_videos_fragment) {
                        // The videos route takes no arguments, unlike the camera route (Mode) and
                        // the file route (MediaType).
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_hidden_videos_to_videos, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The dialog stays open and is handed to DismissProcessingAction, which runs when
                // resetHiding has stopped the hide work.
                Dialog dialog = (Dialog) obj;
                MelvoTixViewModel model = fragment.getMelvoTixViewModel();
                DismissProcessingAction action = new DismissProcessingAction(fragment, activity, dialog, 3);
                // Cleanup happens only when resetHiding invokes the action; nothing is reset here.
                model.drareViaManager.resetHiding(action);
                return Unit.INSTANCE;
            }
            default: {
                Dialog dialog = (Dialog) obj;
                MelvoTixViewModel model = fragment.getMelvoTixViewModel();
                // Differs from kind 3 only in the DismissProcessingAction kind, which runs the
                // same steps.
                DismissProcessingAction action = new DismissProcessingAction(fragment, activity, dialog, 4);
                model.drareViaManager.resetHiding(action);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor with fragment and activity swapped in the
     * parameter list, so either call order builds an identical handler.
     */
    public VideoListClickHandler(MelvoTixFragment melvoTixFragment, Activity activity, int i) {
        this.kind = i;
        this.melvoTixFragment = melvoTixFragment;
        this.activity = activity;
    }
}
