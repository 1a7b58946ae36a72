/*
 * Ends a batch operation on hidden audio items and is passed into the restore job and the
 * hideAudios and repository calls as their finishing callback. It writes "Processing" as false to
 * the fragment's shared preferences, updates the fragment and then dismisses the dialog it was
 * built with. In the code shown, AudioDialogCallback builds modes 0 and 1, and
 * AudioProgressCallback builds modes 5 and 6. Modes 1 through 5 and the default branch all run the
 * same steps.
 */
package app.audioplayer;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every mode clears the processing flag and dismisses the dialog; mode 0 resets the adapter, the others re-register the observers.
public final class DismissDialogAction implements Function0 {
    /**
     * Chooses the branch; only 0 behaves differently, and 1 to 5 and any other value run the same
     * steps.
     */
    public final int mode;
    public final HiddenAudiosFragment fragment;
    /**
     * This is the same dialog instance that each caller in the code shown first stored in
     * fragment.dialog.
     */
    public final Dialog dialog;

    public DismissDialogAction(HiddenAudiosFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Dialog dialog = this.dialog;
        HiddenAudiosFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    // The flag is cleared before dismiss(), so it already reads false by the time
                    // the dialog starts closing.
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    // Mode 0 is the restore path from AudioDialogCallback mode 1. It clears the
                    // adapter's selection and then resets it, and it does not register observers
                    // again.
                    fragment.getHiddenAudiosAdapter().clearSelection();
                    fragment.getHiddenAudiosAdapter().resetSelection();
                    dialog.dismiss();
                    return unit;
                }
            case 1:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    // Unlike mode 0, this branch leaves the adapter selection as it is and
                    // registers observers again before the dialog closes.
                    fragment.registerObservers();
                    dialog.dismiss();
                    return unit;
                }
            case 2:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    fragment.registerObservers();
                    dialog.dismiss();
                    return unit;
                }
            case 3:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    fragment.registerObservers();
                    dialog.dismiss();
                    return unit;
                }
            case 4:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    fragment.registerObservers();
                    dialog.dismiss();
                    return unit;
                }
            case 5:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    fragment.registerObservers();
                    dialog.dismiss();
                    return unit;
                }
            default:
                {
                    // The default branch also covers mode 6, which AudioProgressCallback uses for
                    // unhiding.
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "$dialog");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                    fragment.registerObservers();
                    dialog.dismiss();
                    return unit;
                }
        }
    }
}
