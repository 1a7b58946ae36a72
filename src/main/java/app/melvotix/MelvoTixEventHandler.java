/*
 * Holds ten callbacks for MelvoTixFragment behind one Function1, selected by the id given to the
 * constructor: 0 to 8 pick a case and every other id runs the default branch. The argument type
 * depends on the case, being an Activity, a View or an Integer, so each caller must pair an id
 * with the matching type or the cast fails. The cases show the progress bar, start native ad
 * loading and the ad timer, handle two View callbacks, build the add videos bottom sheet, forward
 * item events only while the hidden videos screen is current, fill the ad container, and refresh
 * the list once processing ends.
 */
package app.melvotix;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;

import actions.SheetDialogHelper;
import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import app.ads.ClickCallback;
import app.billing.ModelMapper;
import app.binding.FragmentMelvoTixBinding;
import app.camera.DispatchLambda;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MelvoTixEventHandler implements Function1 {
    public final int $r8$classId;
    public final MelvoTixFragment f$0;

    public MelvoTixEventHandler(MelvoTixFragment melvoTixFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = melvoTixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        MelvoTixFragment melvoTixFragment = this.f$0;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                int i2 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity, "activity");
                FragmentMelvoTixBinding fragmentMelvoTixBinding = (FragmentMelvoTixBinding) melvoTixFragment.binding;
                // If the binding or its progressBar is null, nothing is shown and the call still
                // returns Unit.
                if (fragmentMelvoTixBinding != null) {
                    ProgressBar progressBar = fragmentMelvoTixBinding.progressBar;
                    if (progressBar != null) {
                        AppUtils.showView(progressBar);
                    }
                }
                return unit;
            case 1:
                Activity activity2 = (Activity) obj;
                int i3 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity2, "activity");
                // All three must hold: the activity is still running, the ads repository has ads
                // enabled, and the IS_PREMIUM preference is false; a missing preference counts as
                // not premium because the default passed is false.
                if (!activity2.isFinishing() && melvoTixFragment.getAdsRepo().adEnabled && !melvoTixFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    melvoTixFragment.loadRefreshingNativeAd(null, null);
                }
                return unit;
            case 2:
                Activity activity3 = (Activity) obj;
                int i4 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity3, "activity");
                if (!activity3.isFinishing()) {
                    AdConfig adConfig = AdPlacement.VIDEO_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("VIDEO_NATIVE_REFRESH_AD");
                    // A missing config or a null delay leaves videosAdTime as it was, and the
                    // timer is not started.
                    Long beforeAdLoadingTimeInMs = adConfig != null ? adConfig.getBeforeAdLoadingTimeInMs() : null;
                    if (beforeAdLoadingTimeInMs != null) {
                        // The delay is stored on the ads repository before startAdTimer is called,
                        // so the new value is already in place when the timer starts.
                        melvoTixFragment.getAdsRepo().videosAdTime = beforeAdLoadingTimeInMs;
                        melvoTixFragment.startAdTimer();
                    }
                }
                return unit;
            case 3:
                View view = (View) obj;
                int i5 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(view, "it");
                // This case does not act directly: FragmentAction id 4 is wrapped in
                // DispatchLambda id 18 and handed to runIfActivityAlive, the same wrapper cases 6
                // and 7 use.
                FragmentAction melvoTixAction = new FragmentAction(melvoTixFragment, 4);
                AppUtils.runIfActivityAlive(melvoTixFragment, new DispatchLambda(melvoTixFragment, melvoTixAction, 18));
                return unit;
            case 4:
                View view2 = (View) obj;
                int i6 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(view2, "it");
                // The View argument is not used beyond the check above; any call shows the
                // selection toolbar.
                melvoTixFragment.showSelectionToolbar();
                return unit;
            case 5:
                Activity activity4 = (Activity) obj;
                int i7 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity4, "activity");
                // The event is logged before the sheet is built, so it is recorded even when a
                // required view turns out to be missing and the case throws.
                AppUtils.logEvent("video_bottom_sheet_shown", "video_bottom_sheet_shown");
                melvoTixFragment.getHideMediaDialogExtensions();
                // A single VideoListClickHandler with id 2 backs all three row click actions set
                // below.
                VideoListClickHandler appSettings = new VideoListClickHandler(melvoTixFragment, activity4, 2);
                // Inflate the "add videos" bottom sheet and verify all of its required views exist
                View inflate = LayoutInflater.from(activity4).inflate(R.layout.bottomsheet_add_videos, (ViewGroup) null, false);
                // The cast assumes the layout's root is a LinearLayout; that root is what
                // SheetDialogHelper receives as the sheet content.
                LinearLayout linearLayout = (LinearLayout) inflate;
                // missingId is updated before each lookup, so when a lookup returns null the
                // exception names that view; for example, a missing rlFile skips every later check
                // and throws with rlFile's resource name.
                int missingId = R.id.ivCamera;
                if (((ImageView) c_2.z(R.id.ivCamera, inflate)) != null) {
                    missingId = R.id.ivFile;
                    if (((ImageView) c_2.z(R.id.ivFile, inflate)) != null) {
                        missingId = R.id.ivPhotos;
                        if (((ImageView) c_2.z(R.id.ivPhotos, inflate)) != null) {
                            missingId = R.id.rlCamera;
                            RelativeLayout relativeLayout = (RelativeLayout) c_2.z(R.id.rlCamera, inflate);
                            if (relativeLayout != null) {
                                missingId = R.id.rlFile;
                                RelativeLayout relativeLayout2 = (RelativeLayout) c_2.z(R.id.rlFile, inflate);
                                if (relativeLayout2 != null) {
                                    missingId = R.id.rlVideos;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) c_2.z(R.id.rlVideos, inflate);
                                    if (relativeLayout3 != null) {
                                        missingId = R.id.tvName;
                                        if (((TextView) c_2.z(R.id.tvName, inflate)) != null) {
                                            missingId = R.id.tvTitle;
                                            if (((AppCompatTextView) c_2.z(R.id.tvTitle, inflate)) != null) {
                                                missingId = R.id.view1;
                                                if (c_2.z(R.id.view1, inflate) != null) {
                                                    missingId = R.id.view2;
                                                    if (c_2.z(R.id.view2, inflate) != null) {
                                                        // Only the videos, camera and file rows get click
                                                        // actions, with codes 17, 18 and 19; the icons,
                                                        // texts and divider views checked above only have to
                                                        // exist.
                                                        AppUtils.setOnClickAction(relativeLayout3, new ClickCallback(17, appSettings));
                                                        AppUtils.setOnClickAction(relativeLayout, new ClickCallback(18, appSettings));
                                                        AppUtils.setOnClickAction(relativeLayout2, new ClickCallback(19, appSettings));
                                                        // The helper is built from
                                                        // ModelMapper.getInstance(), the sheet root and the
                                                        // activity; a null result means no sheet is shown
                                                        // and the case still returns normally.
                                                        SheetDialogHelper createDialog = SheetDialogHelper.createDialog(ModelMapper.getInstance(), linearLayout, activity4);
                                                        if (createDialog != null) {
                                                            createDialog.show();
                                                        }
                                                        return unit;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; the layout was inflated but no
                // sheet is created or shown.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 6:
                int intValue = ((Integer) obj).intValue();
                int i9 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                // Cases 6 and 7 act only while the current navigation destination is
                // hidden_videos_fragment; with no destination or a different one, the Integer is
                // dropped.
                NavDestination destination = NavHostFragment.findNavController(melvoTixFragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.hidden_videos_fragment) {
                    // Case 7 builds CaseAction with id 0 instead of 1 but is otherwise identical,
                    // passing the same Integer through the same DispatchLambda wrapper.
                    CaseAction caseAction = new CaseAction(melvoTixFragment, intValue, 1);
                    AppUtils.runIfActivityAlive(melvoTixFragment, new DispatchLambda(melvoTixFragment, caseAction, 18));
                }
                return unit;
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                int i10 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                NavDestination destination2 = NavHostFragment.findNavController(melvoTixFragment).getCurrentDestination();
                if (destination2 != null && destination2.getId() == R.id.hidden_videos_fragment) {
                    CaseAction caseAction2 = new CaseAction(melvoTixFragment, intValue2, 0);
                    AppUtils.runIfActivityAlive(melvoTixFragment, new DispatchLambda(melvoTixFragment, caseAction2, 18));
                }
                return unit;
            case 8:
                Activity activity5 = (Activity) obj;
                int i11 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity5, "activity");
                FragmentMelvoTixBinding fragmentMelvoTixBinding2 = (FragmentMelvoTixBinding) melvoTixFragment.binding;
                if (fragmentMelvoTixBinding2 != null) {
                    // Prefer an already loaded banner, then a loaded native ad, otherwise load according to remote config
                    AdManager adManager = AdManager.instance;
                    AdPlacement adPlacement2 = AdPlacement.VIDEO_BANNER_REFRESH_AD;
                    // For both banners and natives the refresh placement is tried before the
                    // no-refresh one; banners are checked with isAdLoaded and shown with showAd,
                    // natives with isAdLoadedCached and showCachedAd.
                    boolean isAdLoaded = adManager.isAdLoaded(adPlacement2);
                    FrameLayout frameLayout = fragmentMelvoTixBinding2.adContainer;
                    if (isAdLoaded) {
                        adManager.showAd(adPlacement2, frameLayout);
                    } else {
                        AdPlacement adPlacement3 = AdPlacement.VIDEO_BANNER_NO_REFRESH_AD;
                        if (adManager.isAdLoaded(adPlacement3)) {
                            adManager.showAd(adPlacement3, frameLayout);
                        } else {
                            AdPlacement adPlacement4 = AdPlacement.VIDEO_NATIVE_REFRESH_AD;
                            if (adManager.isAdLoadedCached(adPlacement4)) {
                                adManager.showCachedAd(adPlacement4, frameLayout);
                            } else {
                                AdPlacement adPlacement5 = AdPlacement.VIDEO_NATIVE_NO_REFRESH_AD;
                                if (adManager.isAdLoadedCached(adPlacement5)) {
                                    adManager.showCachedAd(adPlacement5, frameLayout);
                                } else {
                                    AdPlacement adPlacement6 = AdPlacement.HANDLE_VIDEOS_BANNER_NATIVE_EXPERIMENT;
                                    // Reached only when no placement has anything ready to show;
                                    // each of the three configs can be missing, which leaves its
                                    // flag null.
                                    AdConfig adConfig6 = adPlacement6.config.fetchAdConfigFromRemote("HANDLE_VIDEOS_BANNER_NATIVE_EXPERIMENT");
                                    Boolean adShow = adConfig6 != null ? Boolean.valueOf(adConfig6.isAdShow()) : null;
                                    AdPlacement adPlacement7 = AdPlacement.HANDLE_VIDEO_BANNER_REFRESH_AD;
                                    AdConfig adConfig7 = adPlacement7.config.fetchAdConfigFromRemote("HANDLE_VIDEO_BANNER_REFRESH_AD");
                                    Boolean bannerLoadAgain = adConfig7 != null ? Boolean.valueOf(adConfig7.isAdLoadAgain()) : null;
                                    AdPlacement adPlacement8 = AdPlacement.HANDLE_VIDEO_NATIVE_REFRESH_AD;
                                    AdConfig adConfig8 = adPlacement8.config.fetchAdConfigFromRemote("HANDLE_VIDEO_NATIVE_REFRESH_AD");
                                    Boolean nativeLoadAgain = adConfig8 != null ? Boolean.valueOf(adConfig8.isAdLoadAgain()) : null;
                                    // Intrinsics.areEqual treats null as not TRUE. adShow decides
                                    // banner versus native, and bannerLoadAgain picks the banner
                                    // placement: TRUE uses VIDEO_BANNER_REFRESH_AD with
                                    // FragmentAction 10 and callback id 0, anything else uses
                                    // VIDEO_BANNER_NO_REFRESH_AD with FragmentAction 11 and
                                    // callback id 1. For example, bannerLoadAgain false with
                                    // adShow true loads the no-refresh banner, while adShow null
                                    // with nativeLoadAgain false calls loadNativeAd with false.
                                    if (Intrinsics.areEqual(bannerLoadAgain, Boolean.TRUE)) {
                                        if (Intrinsics.areEqual(adShow, Boolean.TRUE)) {
                                            LifecycleOwner viewLifecycleOwner = melvoTixFragment.getViewLifecycleOwner();
                                            e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                            // The MelvoTixAdCallback given here holds the same
                                            // three flags and, when AdManager invokes it with a
                                            // String, loads the native ad with them.
                                            AdManager.loadBanner(adManager, viewLifecycleOwner, adPlacement2, fragmentMelvoTixBinding2.adContainer, new FragmentAction(melvoTixFragment, 10), new MelvoTixAdCallback(nativeLoadAgain, melvoTixFragment, fragmentMelvoTixBinding2, bannerLoadAgain, adShow, 0), 224);
                                        } else if (nativeLoadAgain != null) {
                                            melvoTixFragment.loadNativeAd(fragmentMelvoTixBinding2, nativeLoadAgain, bannerLoadAgain, adShow);
                                        }
                                    } else if (Intrinsics.areEqual(adShow, Boolean.TRUE)) {
                                        LifecycleOwner viewLifecycleOwner2 = melvoTixFragment.getViewLifecycleOwner();
                                        e_2.p(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                                        AdManager.loadBanner(adManager, viewLifecycleOwner2, adPlacement3, fragmentMelvoTixBinding2.adContainer, new FragmentAction(melvoTixFragment, 11), new MelvoTixAdCallback(nativeLoadAgain, melvoTixFragment, fragmentMelvoTixBinding2, bannerLoadAgain, adShow, 1), 224);
                                    } else if (nativeLoadAgain != null) {
                                        melvoTixFragment.loadNativeAd(fragmentMelvoTixBinding2, nativeLoadAgain, bannerLoadAgain, adShow);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                Activity activity6 = (Activity) obj;
                int i12 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity6, "it");
                // Clears the adLoadPending flag that the progress dialog handlers set to true when
                // processing began.
                melvoTixFragment.adLoadPending = false;
                // Any Exception from the lookup is swallowed so that observeVideos and the adapter
                // refresh below still run.
                try {
                    // Records where the last selected item now sits: for items [A, B, C] with C
                    // last selected, retryCount becomes 2; if the item is no longer in the list,
                    // retryCount keeps its old value.
                    if (melvoTixFragment.getMelvoTixAdapter().getItems().contains(melvoTixFragment.getMelvoTixAdapter().getLastSelectedItem())) {
                        HideMediaModelDB currentItem = melvoTixFragment.getMelvoTixAdapter().getLastSelectedItem();
                        melvoTixFragment.retryCount = melvoTixFragment.getMelvoTixAdapter().getItems().indexOf(currentItem);
                    }
                } catch (Exception unused) {
                }
                // observeVideos gets this activity, then the adapter redraws every item, both
                // after retryCount has been updated.
                melvoTixFragment.observeVideos(activity6);
                melvoTixFragment.getMelvoTixAdapter().notifyDataSetChanged();
                return unit;
        }
    }
}
