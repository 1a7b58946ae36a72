/*
 * Acts as a one-argument callback for the notes screen's ad and navigation actions, with the
 * branch chosen by kind. Kinds 0 and 1 and the default branch take an Activity, kind 2 takes a
 * String and kinds 3 to 6 take the clicked View. The Activity branches do nothing for a finishing
 * activity or a premium user, or, in the default branch, when offline. They either arm the
 * fragment's ad timer from a remotely configured delay or show or load the native ad. The View
 * branches log events and move through the navigation graph.
 */
package app.notepad.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;
import app.binding.NotesBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NotesClickHandler implements Function1 {
    public final /* synthetic */ NotesFragment fragment;
    public final /* synthetic */ int kind;

    public /* synthetic */ NotesClickHandler(NotesFragment notesFragment, int i) {
        this.kind = i;
        this.fragment = notesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        final NotesFragment notesFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                int i2 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(activity, "activity");
                // A finishing activity gets no timer.
                if (!activity.isFinishing()) {
                    // If the remote config or its pre-load time is missing, appLockAdTime
                    // keeps its old value and no timer starts.
                    AdConfig adConfig = AdPlacement.NOTEPAD_NATIVE_AD.config.fetchAdConfigFromRemote("NOTEPAD_NATIVE_AD");
                    Long l = null;
                    if (adConfig != null) {
                        l = adConfig.getBeforeAdLoadingTimeInMs();
                    }
                    if (l != null) {
                        // The delay is stored on the ads repository before startTimer is called.
                        notesFragment.getAdsRepository().appLockAdTime = l;
                        notesFragment.startTimer();
                    }
                }
                return unit;
            case 1:
                Activity activity2 = (Activity) obj;
                int i3 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(activity2, "activity");
                if (!activity2.isFinishing()) {
                    // Loads only while the repository's canShowAd flag is set; NotesListObserver
                    // clears it when the list is empty and NotesSetupAction sets it again. The
                    // premium flag is read from getPreferences() here, not getAppPreferences().
                    if (notesFragment.getAdsRepository().canShowAd && !notesFragment.getPreferences().getBoolean("IS_PREMIUM", false)) {
                        notesFragment.loadNativeAd();
                    }
                }
                return unit;
            case 2:
                String it = (String) obj;
                int i4 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(it, "it");
                // Does nothing when either the fragment's binding or its adContainer is null.
                NotesBinding binding = (NotesBinding) notesFragment.binding;
                if (binding != null) {
                    FrameLayout ad_container = binding.adContainer;
                    if (ad_container != null) {
                        AppUtils.hideView(ad_container);
                    }
                }
                return unit;
            case 3:
                View it2 = (View) obj;
                int i5 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(it2, "it");
                AppUtils.logEvent("add_note_click", "add_note_click");
                NavHostFragment.findNavController(notesFragment).navigate(R.id.action_notes_to_edit, null);
                return unit;
            case 4:
                View it3 = (View) obj;
                int i6 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(it3, "it");
                AppUtils.logEvent("add_notes_icon_click", "add_notes_icon_click");
                NavHostFragment.findNavController(notesFragment).navigate(R.id.action_notes_to_edit, null);
                return unit;
            case 5:
                View it4 = (View) obj;
                int i7 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(it4, "it");
                // The native ad for this placement is released before the screen is left.
                AdManager.instance.releaseAd(AdPlacement.NOTEPAD_NATIVE_AD);
                NavHostFragment.findNavController(notesFragment).navigateUp();
                return unit;
            case 6:
                View it5 = (View) obj;
                int i8 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(it5, "it");
                NavHostFragment.findNavController(notesFragment).navigate(R.id.action_notes_to_search, null);
                return unit;
            default:
                Activity activity3 = (Activity) obj;
                int i9 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(activity3, "activity");
                NotesBinding binding2 = (NotesBinding) notesFragment.binding;
                // Requires a binding, a network connection and a non-premium user.
                if (binding2 != null && AppUtils.isOnline(activity3) && !notesFragment.getAppPreferences().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.instance;
                    AdPlacement adPlacement = AdPlacement.NOTEPAD_NATIVE_AD;
                    // A cached ad is shown straight into adContainer; otherwise a fresh load is
                    // started through the fragment.
                    boolean isAdLoadedCached = adManager.isAdLoadedCached(adPlacement);
                    FrameLayout frameLayout = binding2.adContainer;
                    if (!isAdLoadedCached) {
                        notesFragment.loadNativeAd();
                    } else {
                        adManager.showCachedAd(adPlacement, frameLayout);
                    }
                }
                return unit;
        }
    }
}
