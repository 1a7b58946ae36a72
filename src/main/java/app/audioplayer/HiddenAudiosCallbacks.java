/*
 * Dispatches the one-argument callbacks of the hidden-audios screen, with the constructor's int
 * choosing the branch and fixing the argument's runtime type. The argument is an Activity for the
 * progress, ad, add-sheet and reload branches, a View for button taps, a String for hiding the ad
 * container and for playback, an Integer for the sheet choice and a Dialog for the reset branches.
 * Branches chain through new instances: both add buttons run action 8 once the activity is alive,
 * action 8 builds a bottom sheet whose rows report to an action-9 instance, and action 9
 * navigates. Shared state lives on the fragment and its adsRepo: nativeAdRequested, audiosAdTime,
 * hasPendingResult and retryCount.
 */
package app.audioplayer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;

import java.util.ArrayList;
import java.util.List;

import ads.AdPlacement;
import analytics.Analytics;
import app.ads.AppUtils;
import app.ads.ClickCallback;
import app.binding.FragmentHiddenAudiosBinding;
import app.billing.ModelMapper;
import app.camera4.BundleFactory;
import app.gallery.AdCallbackDispatcher;
import actions.SheetDialogHelper;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HiddenAudiosCallbacks implements Function1 {
    /**
     * Branch selector for invoke: values 0 to 13 each have their own case, and any other value
     * runs the reload branch at the end.
     */
    public final int action;
    public final HiddenAudiosFragment fragment;

    public HiddenAudiosCallbacks(HiddenAudiosFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        HiddenAudiosFragment hiddenAudiosFragment = this.fragment;
        switch (i) {
            case 0:
                // Action 0 only shows the progress bar, and does so only when both the binding and
                // its progressBar are non-null; the Activity is just null-checked.
                Activity activity = (Activity) obj;
                int i2 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity, "activity");
                FragmentHiddenAudiosBinding fragmentHiddenAudiosBinding = (FragmentHiddenAudiosBinding) hiddenAudiosFragment.binding;
                if (fragmentHiddenAudiosBinding != null) {
                    ProgressBar progressBar = fragmentHiddenAudiosBinding.progressBar;
                    if (progressBar != null) {
                        AppUtils.showView(progressBar);
                    }
                }
                return unit;
            case 1:
                Activity activity2 = (Activity) obj;
                int i3 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity2, "activity");
                // Skipped while the activity is finishing. A null remote config or a null pre-load
                // time also leaves audiosAdTime unchanged and starts no countdown.
                if (!activity2.isFinishing()) {
                    // The ad config for the AUDIOS_NATIVE_AD key is looked up again on every run
                    // of this branch.
                    AdConfig lastFetchedRemoteConfig = AdPlacement.AUDIOS_NATIVE_AD.config.fetchAdConfigFromRemote("AUDIOS_NATIVE_AD");
                    Long valueOf = lastFetchedRemoteConfig != null ? lastFetchedRemoteConfig.getBeforeAdLoadingTimeInMs() : null;
                    if (valueOf != null) {
                        hiddenAudiosFragment.getAdsRepo().audiosAdTime = valueOf;
                        hiddenAudiosFragment.startCountDown();
                    }
                }
                return unit;
            case 2:
                Activity activity3 = (Activity) obj;
                int i4 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity3, "activity");
                // All three conditions must hold to load the ad: the activity is not finishing, a
                // native ad has been requested (HiddenAudiosActions action 3 sets that flag), and
                // IS_PREMIUM is false, which is also the default when the preference was never
                // written.
                if (!activity3.isFinishing() && hiddenAudiosFragment.getAdsRepo().nativeAdRequested && !hiddenAudiosFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    hiddenAudiosFragment.loadNativeAd();
                }
                return unit;
            case 3:
                View view = (View) obj;
                int i5 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(view, "it");
                AppUtils.logEvent("audio_scr_add_btn_click", "audio_scr_add_btn_click");
                // Actions 3 and 4 differ only in the logged event name; both open the add sheet
                // through action 8, guarded by runIfActivityAlive.
                AppUtils.runIfActivityAlive(hiddenAudiosFragment, new HiddenAudiosCallbacks(hiddenAudiosFragment, 8));
                return unit;
            case 4:
                View view2 = (View) obj;
                int i6 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(view2, "it");
                AppUtils.logEvent("add_audio_btn_click", "add_audio_btn_click");
                AppUtils.runIfActivityAlive(hiddenAudiosFragment, new HiddenAudiosCallbacks(hiddenAudiosFragment, 8));
                return unit;
            case 5:
                View view3 = (View) obj;
                int i7 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(view3, "it");
                // Back tap: HiddenAudiosActions 5 destroys the audios native ad and pops the back
                // stack. It is wrapped in an AdCallbackDispatcher with code 2 and run only through
                // runIfActivityAlive.
                HiddenAudiosActions hiddenAudiosActions = new HiddenAudiosActions(hiddenAudiosFragment, 5);
                AppUtils.runIfActivityAlive(hiddenAudiosFragment, new AdCallbackDispatcher(hiddenAudiosActions, 2));
                return unit;
            case 6:
                View view4 = (View) obj;
                int i9 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(view4, "it");
                // A button tap that only refreshes the toolbar; the view is just null-checked.
                hiddenAudiosFragment.updateToolbar();
                return unit;
            case 7:
                // The string is only null-checked; its content has no effect on hiding the ad
                // container.
                String str = (String) obj;
                int i10 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(str, "it");
                FragmentHiddenAudiosBinding fragmentHiddenAudiosBinding2 = (FragmentHiddenAudiosBinding) hiddenAudiosFragment.binding;
                if (fragmentHiddenAudiosBinding2 != null) {
                    FrameLayout frameLayout = fragmentHiddenAudiosBinding2.adContainer;
                    if (frameLayout != null) {
                        AppUtils.hideView(frameLayout);
                    }
                }
                return unit;
            case 8:
                Activity activity4 = (Activity) obj;
                int i11 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity4, "activity");
                Analytics.logger.tag("Hidden");
                Analytics.logger.log("audio_add");
                hiddenAudiosFragment.getHideMediaDialogExtensions();
                // A single action-9 instance is shared by both sheet rows; its Integer argument
                // selects the navigation target.
                HiddenAudiosCallbacks hiddenAudiosCallbacks = new HiddenAudiosCallbacks(hiddenAudiosFragment, 9);
                AppUtils.logEvent("audio_bottom_sheet_shown", "audio_bottom_sheet_shown");
                // Inflated without a parent and not attached; the root must be a LinearLayout, or
                // the cast fails.
                View sheetView = LayoutInflater.from(activity4).inflate(R.layout.bottomsheet_add_audios, null, false);
                LinearLayout root = (LinearLayout) sheetView;
                // Each required child view is looked up in turn; the id of the first missing one is reported
                int missingId = R.id.ivAudios;
                // Only rlAudios and rlFile are used afterwards; the two icons, both text views,
                // view1 and view2 are looked up just to confirm they exist.
                if ((ImageView) com.bumptech.glide.c_2.z(R.id.ivAudios, sheetView) != null) {
                    missingId = R.id.ivFile;
                    if ((ImageView) com.bumptech.glide.c_2.z(R.id.ivFile, sheetView) != null) {
                        missingId = R.id.rlAudios;
                        RelativeLayout rlAudios = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlAudios, sheetView);
                        if (rlAudios != null) {
                            missingId = R.id.rlFile;
                            RelativeLayout rlFile = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlFile, sheetView);
                            if (rlFile != null) {
                                missingId = R.id.tvName;
                                if ((TextView) com.bumptech.glide.c_2.z(R.id.tvName, sheetView) != null) {
                                    missingId = R.id.tvTitle;
                                    if ((AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle, sheetView) != null) {
                                        missingId = R.id.view1;
                                        if (com.bumptech.glide.c_2.z(R.id.view1, sheetView) != null) {
                                            missingId = R.id.view2;
                                            if (com.bumptech.glide.c_2.z(R.id.view2, sheetView) != null) {
                                                AppUtils.setOnClickAction(rlAudios, new ClickCallback(3, hiddenAudiosCallbacks));
                                                AppUtils.setOnClickAction(rlFile, new ClickCallback(4, hiddenAudiosCallbacks));
                                                // If createDialog returns null, the sheet is not
                                                // shown, although the click handlers are already set
                                                // on its rows.
                                                SheetDialogHelper sheetDialog = SheetDialogHelper.createDialog(ModelMapper.getInstance(), root, activity4);
                                                if (sheetDialog != null) {
                                                    sheetDialog.show();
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
                // Reached only when a lookup fails. If rlFile is absent, for example, missingId
                // still holds R.id.rlFile, and its resource name goes into the exception.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 9:
                // The argument must be an Integer; unboxing a null one throws.
                int intValue = ((Integer) obj).intValue();
                int i14 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                // 0 navigates with action_hidden_audios_to_audios and no arguments, 1 navigates
                // with action_hidden_audios_to_file and MediaType set to Audios, and any other
                // value does nothing.
                if (intValue == 0) {
                    NavHostFragment.findNavController(hiddenAudiosFragment).navigate(R.id.action_hidden_audios_to_audios, null);
                } else if (intValue == 1) {
                    Bundle bundle = BundleFactory.create("MediaType", "Audios");
                    NavHostFragment.findNavController(hiddenAudiosFragment).navigate(R.id.action_hidden_audios_to_file, bundle);
                }
                return unit;
            case 10:
                String str2 = (String) obj;
                int i15 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(str2, "it");
                // Actions 10 and 11 are identical: the string argument is passed under the
                // Position key to the play_hidden_audio destination.
                Bundle bundle2 = new Bundle();
                bundle2.putString("Position", str2);
                NavHostFragment.findNavController(hiddenAudiosFragment).navigate(R.id.action_hidden_audios_to_play_hidden_audio, bundle2);
                return unit;
            case 11:
                String str3 = (String) obj;
                int i16 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(str3, "it");
                Bundle bundle3 = new Bundle();
                bundle3.putString("Position", str3);
                NavHostFragment.findNavController(hiddenAudiosFragment).navigate(R.id.action_hidden_audios_to_play_hidden_audio, bundle3);
                return unit;
            case 12:
                Dialog dialog = (Dialog) obj;
                int i17 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(dialog, "dialog");
                // Actions 12 and 13 both reset hiding through the view model's drareViaManager.
                // They differ only in the DismissDialogAction code, 4 here and 2 in action 13, and
                // each also receives the dialog passed in.
                final HiddenAudiosViewModel viewModel = hiddenAudiosFragment.getViewModel();
                final DismissDialogAction dismissDialogAction = new DismissDialogAction(hiddenAudiosFragment, dialog, 4);
                viewModel.drareViaManager.resetHiding(dismissDialogAction);
                return unit;
            case 13:
                Dialog dialog2 = (Dialog) obj;
                int i18 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(dialog2, "dialog");
                final HiddenAudiosViewModel viewModel2 = hiddenAudiosFragment.getViewModel();
                final DismissDialogAction dismissDialogAction2 = new DismissDialogAction(hiddenAudiosFragment, dialog2, 2);
                viewModel2.drareViaManager.resetHiding(dismissDialogAction2);
                return unit;
            default:
                Activity activity5 = (Activity) obj;
                int i19 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity5, "it");
                // Reload branch for any action above 13: it clears the pending-result flag, then
                // works out retryCount before observing again.
                hiddenAudiosFragment.hasPendingResult = false;
                try {
                    // contains is checked first, so indexOf never yields -1 here; when the last
                    // selected item is no longer listed, retryCount keeps its old value.
                    if (hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().contains(hiddenAudiosFragment.getHiddenAudiosAdapter().getLastSelectedItem())) {
                        HideMediaModelDB lastSelectedItem = hiddenAudiosFragment.getHiddenAudiosAdapter().getLastSelectedItem();
                        hiddenAudiosFragment.retryCount = hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().indexOf(lastSelectedItem);
                    }
                } catch (Exception e) {
                    List items = hiddenAudiosFragment.getHiddenAudiosAdapter().getItems();
                    ArrayList mediaList = hiddenAudiosFragment.mediaList;
                    if (items.contains(mediaList.get(0))) {
                        HideMediaModelDB firstItem = (HideMediaModelDB) mediaList.get(0);
                        hiddenAudiosFragment.retryCount = hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().indexOf(firstItem);
                    }
                }
                // retryCount is already set when observeAudios runs with this activity, and the
                // selection is reset only afterwards.
                hiddenAudiosFragment.observeAudios(activity5);
                hiddenAudiosFragment.getHiddenAudiosAdapter().resetSelection();
                return unit;
        }
    }
}
