/*
 * Runs after the user confirms unhide (kind 0) or delete (any other kind) from the popup menu. It
 * sets the "Processing" preference flag to true and opens the dialog that starts the job. When
 * AppUtils.isHighRefreshRate returns true, unhide gets a selection dialog and delete gets a
 * processing dialog driven by ProcessingDialogAction. Otherwise both use DialogHelper.showDialog
 * with a HideDialogBinder, and DialogDismissCallback later sets the flag back to false.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.adapter.DialogHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.SelectionDialogHandler;
import app.ui.UiLambda;

public final class MediaActionRunner implements Function0 {
    public final Activity activity;
    public final int kind;
    public final HiddenPhotosPreviewFragment fragment;

    public MediaActionRunner(HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, Activity activity, int kind) {
        this.kind = kind;
        this.fragment = hiddenPhotosPreviewFragment;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int unhideFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                // The flag is written before any dialog opens, so it is already true while the
                // dialog is up and before the job begins.
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(this.activity)) {
                    this.fragment.getHideMediaDialogExtensions();
                    Activity activity = this.activity;
                    HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = this.fragment;
                    SelectionDialogHandler selectionDialogHandler = new SelectionDialogHandler(hiddenPhotosPreviewFragment, 6);
                    DialogHelper.showSelectionDialog(activity, new UiLambda(10), selectionDialogHandler);
                } else {
                    this.fragment.getHideMediaDialogExtensions();
                    DialogHelper.showDialog(this.activity, new HideDialogBinder(this.fragment, this.activity, 0));
                }
                return Unit.INSTANCE;
            default:
                int deleteFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(this.activity)) {
                    this.fragment.getHideMediaDialogExtensions();
                    // ProcessingDialogAction kind 1 falls into its delete branch, which does not
                    // set the flag itself and relies on the write above.
                    DialogHelper.showProcessing(this.activity, new ProcessingDialogAction(this.fragment, 1));
                } else {
                    this.fragment.getHideMediaDialogExtensions();
                    Activity hostActivity = this.activity;
                    // HideDialogBinder kind 1 likewise takes its delete branch.
                    DialogHelper.showDialog(hostActivity, new HideDialogBinder(this.fragment, hostActivity, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
