/*
 * Starts a batch operation on the selected hidden audio items when invoked as a no-argument
 * callback. It sets the shared "Processing" preference to true. It then picks a dialog style with
 * AppUtils.isHighRefreshRate(activity) and hands the fragment, activity and item list to a
 * callback that the dialog runs once shown. That callback starts the work, and a
 * DismissDialogAction built further down the chain later sets the flag back to false.
 */
package app.audioplayer;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.adapter.DialogHelper;
import kotlin.Unit;
import app.filemanager.HideProgressDialogAction;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

// Mode 0 starts deleting the selected items, any other mode starts unhiding them.
public final class AudioBatchAction implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 is checked, so 1, 7 or -1 all take the default branch.
     */
    public final int mode;
    public final HiddenAudiosFragment fragment;
    public final FragmentActivity activity;
    public final ArrayList items;

    public AudioBatchAction(HiddenAudiosFragment fragment, FragmentActivity activity, ArrayList items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ArrayList items = this.items;
        FragmentActivity activity = this.activity;
        HiddenAudiosFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(activity, "$it");
                    e_2.q(items, "$arrayList");
                    // The flag is set before any dialog is shown, so it is already true while the
                    // dialog is up. apply() updates the in-memory value at once and writes it to
                    // disk in the background.
                    fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                    if (AppUtils.isHighRefreshRate(activity)) {
                        fragment.getHideMediaDialogExtensions();
                        // Count-style dialog: AudioDialogCallback mode 2 sets the label to "0/N"
                        // (for example "0/3" for three items) and then calls hideAudios.
                        DialogHelper.showCountProgressDialog(activity, new AudioDialogCallback(fragment, items, 2));
                    } else {
                        fragment.getHideMediaDialogExtensions();
                        // Otherwise a percent-style dialog is used: AudioProgressCallback mode 0
                        // titles it with the deleting string, starts the label at "0%" and hides
                        // the cancel icon.
                        DialogHelper.showProgressDialog(activity, new AudioProgressCallback(fragment, activity, items, 0));
                    }
                    return unit;
                }
            default:
                {
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(activity, "$it");
                    e_2.q(items, "$arrayList");
                    fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                    if (AppUtils.isHighRefreshRate(activity)) {
                        fragment.getHideMediaDialogExtensions();
                        // Same split as above, but both dialogs here also get a
                        // HiddenAudiosCallbacks instance as a separate argument, mode 12 here and
                        // mode 13 below.
                        DialogHelper.showCountProgressDialogWithCallback(activity, new HiddenAudiosCallbacks(fragment, 12), new HideProgressDialogAction(fragment, items, 4));
                    } else {
                        fragment.getHideMediaDialogExtensions();
                        // AudioProgressCallback mode 1 shows the cancel icon and titles the dialog
                        // with the unhiding string.
                        DialogHelper.showProgressDialogWithCallback(activity, new HiddenAudiosCallbacks(fragment, 13), new AudioProgressCallback(fragment, activity, items, 1));
                    }
                    return unit;
                }
        }
    }
}
