/*
 * Collects the fragment's small no-argument actions into one Function0 chosen by kind, for use as
 * a callback. AdBannerLoader passes kinds 5, 6, 12 and 13, which switch off AdsRepo's
 * nativeRefreshEnabled. VideoListClickHandler passes kinds 8 and 9, which launch the camera and
 * audio permission requests. Other kinds close the progress dialog and show the selection toolbar,
 * defer to MelvoTixEventHandler, switch native refresh on before running the fragment's
 * pendingAction, or clear the screen's ads and navigate up.
 */
package app.melvotix;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;

import ads.AdManager;
import ads.AdPlacement;

import app.ads.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

public final class FragmentAction implements Function0 {
    /**
     * Values above 12 fall to default, which behaves like 5, 6 and 10 to 12.
     */
    public final int kind;
    public final MelvoTixFragment fragment;

    public FragmentAction(MelvoTixFragment melvoTixFragment, int i) {
        this.kind = i;
        this.fragment = melvoTixFragment;
    }

    @Override
    public final Object invoke() {
        MelvoTixFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Dialog progressDialog = fragment.progressDialog;
                // The toolbar is shown even when there is no progress dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                fragment.showSelectionToolbar();
                return Unit.INSTANCE;
            }
            case 1:
                // Kinds 1 and 2 hand their work to MelvoTixEventHandler through
                // AppUtils.runSafely instead of acting here.
                AppUtils.runSafely(fragment, new MelvoTixEventHandler(fragment, 1));
                return Unit.INSTANCE;
            case 2:
                AppUtils.runSafely(fragment, new MelvoTixEventHandler(fragment, 2));
                return Unit.INSTANCE;
            case 3:
                // Set before pendingAction runs, so that action already sees refresh enabled.
                fragment.getAdsRepo().nativeRefreshEnabled = true;
                // pendingAction is read from the fragment when this runs, not captured at
                // construction, so whatever it holds at that moment is what runs.
                fragment.pendingAction.invoke();
                return Unit.INSTANCE;
            case 4: {
                // Release the screen's ads before leaving it
                AdManager adManager = AdManager.INSTANCE;
                // Native placements are destroyed and banner placements released. Both refresh and
                // no-refresh variants are cleared, because AdBannerLoader may have loaded either.
                adManager.destroyAd(AdPlacement.VIDEO_NATIVE_REFRESH_AD);
                adManager.destroyAd(AdPlacement.VIDEO_NATIVE_NO_REFRESH_AD);
                adManager.releaseAd(AdPlacement.VIDEO_BANNER_REFRESH_AD);
                adManager.releaseAd(AdPlacement.VIDEO_BANNER_NO_REFRESH_AD);
                // Runs only after the ads are cleared. findNavController throws if the fragment
                // has no NavHostFragment above it.
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 5:
                fragment.getAdsRepo().nativeRefreshEnabled = false;
                return Unit.INSTANCE;
            case 6:
                fragment.getAdsRepo().nativeRefreshEnabled = false;
                return Unit.INSTANCE;
            case 7: {
                // Release the screen's ads before leaving it
                AdManager adManager = AdManager.INSTANCE;
                // Same teardown and navigation as kind 4.
                adManager.destroyAd(AdPlacement.VIDEO_NATIVE_REFRESH_AD);
                adManager.destroyAd(AdPlacement.VIDEO_NATIVE_NO_REFRESH_AD);
                adManager.releaseAd(AdPlacement.VIDEO_BANNER_REFRESH_AD);
                adManager.releaseAd(AdPlacement.VIDEO_BANNER_NO_REFRESH_AD);
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 8:
                // The result arrives at whatever callback this launcher was registered with.
                fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 9:
                fragment.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 10:
                fragment.getAdsRepo().nativeRefreshEnabled = false;
                return Unit.INSTANCE;
            case 11:
                fragment.getAdsRepo().nativeRefreshEnabled = false;
                return Unit.INSTANCE;
            case 12:
                fragment.getAdsRepo().nativeRefreshEnabled = false;
                return Unit.INSTANCE;
            default:
                fragment.getAdsRepo().nativeRefreshEnabled = false;
                return Unit.INSTANCE;
        }
    }
}
