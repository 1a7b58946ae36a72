/*
 * Runs no-argument follow-up actions for the hidden-audios screen, with the constructor's int
 * choosing which one invoke performs. The branches dismiss the fragment's dialog and refresh the
 * toolbar, or schedule ad work through HiddenAudiosCallbacks once the activity is alive. Other
 * branches flag a native-ad request before the long-click handler, tear down the audios native ad
 * before leaving the screen, or clear the Processing preference and the adapter selection.
 */
package app.audioplayer;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.google.android.material.datepicker.e_2;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HiddenAudiosActions implements Function0 {
    public final int action;
    public final HiddenAudiosFragment fragment;

    public HiddenAudiosActions(HiddenAudiosFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i =  this.action;
        HiddenAudiosFragment hiddenAudiosFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                // The fragment may have no dialog open; the null check lets this action run either
                // way before the toolbar is refreshed.
                Dialog dialog = hiddenAudiosFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                hiddenAudiosFragment.updateToolbar();
                return unit;
            case 1:
                int i3 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                // The codes cross over: action 1 runs callback 2, which may load the native ad,
                // and action 2 runs callback 1, which starts the ad countdown.
                AppUtils.runIfActivityAlive(hiddenAudiosFragment, new HiddenAudiosCallbacks(hiddenAudiosFragment,2));
                return unit;
            case 2:
                int i4 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                AppUtils.runIfActivityAlive(hiddenAudiosFragment, new HiddenAudiosCallbacks(hiddenAudiosFragment, 1));
                return unit;
            case 3:
                int i5 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                // Set before the long-click handler runs; HiddenAudiosCallbacks action 2 loads the
                // native ad only while this flag is true.
                hiddenAudiosFragment.getAdsRepo().nativeAdRequested = true;
                hiddenAudiosFragment.longClickListener.invoke();
                return unit;
            case 4:
                int i6 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                // Actions 4 and 5 are identical: the native ad is destroyed before popBackStack
                // leaves the screen.
                AdManager.instance.destroyAd(AdPlacement.AUDIOS_NATIVE_AD);
                NavHostFragment.findNavController(hiddenAudiosFragment).popBackStack();
                return unit;
            case 5:
                int i7 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                AdManager.instance.destroyAd(AdPlacement.AUDIOS_NATIVE_AD);
                NavHostFragment.findNavController(hiddenAudiosFragment).popBackStack();
                return unit;
            default:
                int i8 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                // apply writes the cleared Processing flag asynchronously, and then the adapter
                // selection is reset.
                hiddenAudiosFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                hiddenAudiosFragment.getHiddenAudiosAdapter().resetSelection();
                return unit;
        }
    }
}
