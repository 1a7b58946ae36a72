/*
 * Runs as the callback that VideoListClickHandler kinds 3 and 4 pass to resetHiding. It holds the
 * fragment, activity and dialog that it needs to act on later. Each kind, including unlisted
 * values, runs the same sequence, so the kind number only records which caller built it.
 */
package app.melvotix;

import android.app.Activity;
import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Ends video processing: clears the saved flag, reloads the list, clears the selection and closes the dialog
public final class DismissProcessingAction implements Function0 {
    /**
     * Set to 3 or 4 by VideoListClickHandler; no value changes the steps.
     */
    public final int kind;
    public final MelvoTixFragment fragment;
    public final Activity activity;
    public final Dialog dialog;

    public DismissProcessingAction(MelvoTixFragment melvoTixFragment, Activity activity, Dialog dialog, int i) {
        this.kind = i;
        this.fragment = melvoTixFragment;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk later, so a
                // read that follows right away already sees false.
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // Both the stored preference and this field are cleared; updating only one would
                // leave them disagreeing.
                this.fragment.isProcessing = false;
                // Uses the captured activity, not the dialog's, to observe the list again.
                this.fragment.observeVideos(this.activity);
                this.fragment.getMelvoTixAdapter().clearSelection();
                // Dismissed last, so the dialog closes only after the fragment's state has been
                // reset.
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this.fragment.isProcessing = false;
                this.fragment.observeVideos(this.activity);
                this.fragment.getMelvoTixAdapter().clearSelection();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this.fragment.isProcessing = false;
                this.fragment.observeVideos(this.activity);
                this.fragment.getMelvoTixAdapter().clearSelection();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this.fragment.isProcessing = false;
                this.fragment.observeVideos(this.activity);
                this.fragment.getMelvoTixAdapter().clearSelection();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                this.fragment.isProcessing = false;
                this.fragment.observeVideos(this.activity);
                this.fragment.getMelvoTixAdapter().clearSelection();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
