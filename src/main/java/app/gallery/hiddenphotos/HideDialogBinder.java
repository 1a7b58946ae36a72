/*
 * Fills in the dialog that DialogHelper.showDialog supplies for unhide (kind 0) or delete (any
 * other kind) of the one media item on screen, then starts the job in the view model. Each branch
 * stores the dialog in processingDialog, rebuilds pendingItems around currentMedia, sets the
 * title, hides the count and cancel views and clears dialogShown. It passes a
 * DialogDismissCallback that ends the job.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.ui.UiLambda;

import java.util.ArrayList;

public final class HideDialogBinder implements Function4 {
    public final Activity activity;
    /**
     * 0 runs the unhide branch; any other value, such as the 1 from MediaActionRunner, runs the
     * delete branch.
     */
    public final int kind;
    public final HiddenPhotosPreviewFragment fragment;

    public HideDialogBinder(HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, Activity activity, int kind) {
        this.kind = kind;
        this.fragment = hiddenPhotosPreviewFragment;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object dialogArg, Object cancelArg, Object titleArg, Object countArg) {
        Dialog dialog = (Dialog) dialogArg;
        ImageView cancelView = (ImageView) cancelArg;
        TextView titleView = (TextView) titleArg;
        TextView countView = (TextView) countArg;
        HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = this.fragment;
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                int unhideFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(dialog, "dialog");
                e_2.q(cancelView, "ivCancel");
                e_2.q(titleView, "tvTitle");
                e_2.q(countView, "tvCount");
                hiddenPhotosPreviewFragment.processingDialog = dialog;
                AppUtils.showView(cancelView);
                ArrayList unhideItems = hiddenPhotosPreviewFragment.pendingItems;
                // pendingItems is cleared and refilled in place, so it ends with one element, or
                // none when currentMedia is null, and that same list object is what the view model
                // receives.
                unhideItems.clear();
                HideMediaModelDB unhideTarget = hiddenPhotosPreviewFragment.currentMedia;
                if (unhideTarget != null) {
                    unhideItems.add(unhideTarget);
                }
                titleView.setText(activity.getResources().getString(R.string.unhiding));
                // The count view stays hidden on this path, whose progress callback is a UiLambda
                // rather than a CountTextUpdater.
                AppUtils.makeInvisible(countView);
                AppUtils.makeInvisible(cancelView);
                // dialogShown stays false while the job runs; DialogDismissCallback sets it back
                // to true before reloading the preview.
                hiddenPhotosPreviewFragment.dialogShown = false;
                HiddenPhotosViewModel unhideViewModel = hiddenPhotosPreviewFragment.getViewModel();
                UiLambda unhideProgress = new UiLambda(6);
                // Kind 1 on the callback takes its unhide branch, which also drops the item from
                // the selection and reloads the preview.
                unhideViewModel.restorePhotos(unhideItems, new DialogDismissCallback(hiddenPhotosPreviewFragment, dialog, 1), unhideProgress);
                break;
            default:
                int deleteFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(dialog, "dialog");
                e_2.q(cancelView, "ivCancel");
                e_2.q(titleView, "tvTitle");
                e_2.q(countView, "tvCount");
                hiddenPhotosPreviewFragment.processingDialog = dialog;
                ArrayList deleteItems = hiddenPhotosPreviewFragment.pendingItems;
                deleteItems.clear();
                HideMediaModelDB deleteTarget = hiddenPhotosPreviewFragment.currentMedia;
                if (deleteTarget != null) {
                    deleteItems.add(deleteTarget);
                }
                AppUtils.makeInvisible(cancelView);
                AppUtils.makeInvisible(countView);
                titleView.setText(activity.getResources().getString(R.string.deleting));
                hiddenPhotosPreviewFragment.dialogShown = false;
                HiddenPhotosViewModel deleteViewModel = hiddenPhotosPreviewFragment.getViewModel();
                UiLambda deleteProgress = new UiLambda(7);
                // The delete path passes its items to hidePhotos with callback kind 2, whose steps
                // match kind 1.
                deleteViewModel.hidePhotos(deleteItems, new DialogDismissCallback(hiddenPhotosPreviewFragment, dialog, 2), deleteProgress);
                break;
        }
        return Unit.INSTANCE;
    }
}
