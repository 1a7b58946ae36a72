/*
 * Runs after DialogHelper has shown a processing dialog with a count view, for share (kind 0) or
 * delete (any other kind). Each branch stores the dialog in processingDialog, rebuilds
 * pendingItems around currentMedia and writes a starting count such as "0/1". It then starts the
 * view-model job, with a CountTextUpdater for progress and a DialogDismissCallback for completion.
 */
package app.gallery.hiddenphotos;

import android.app.Dialog;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.google.android.material.datepicker.e_2;

import helpers.ActivityFinisher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;

public final class ProcessingDialogAction implements Function2 {
    /**
     * 0 is share; any other value, such as the 1 from MediaActionRunner, is delete.
     */
    public final int kind;
    public final HiddenPhotosPreviewFragment fragment;

    public ProcessingDialogAction(HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = hiddenPhotosPreviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object dialogArg, Object countArg) {
        HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = this.fragment;
        Dialog dialog = (Dialog) dialogArg;
        TextView countView = (TextView) countArg;
        switch (this.kind) {
            case 0:
                int shareFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(dialog, "dialog");
                e_2.q(countView, "tvCount");
                // Share sets the "Processing" flag here because the popup's share item leads
                // straight to this class and skips MediaActionRunner.
                hiddenPhotosPreviewFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                ArrayList shareItems = hiddenPhotosPreviewFragment.pendingItems;
                // The list is cleared and refilled in place because CountTextUpdater reads
                // pendingItems.size() as the total on every progress call. With currentMedia set
                // the total is 1 and the text starts at "0/1"; with currentMedia null it starts at
                // "0/0".
                shareItems.clear();
                hiddenPhotosPreviewFragment.processingDialog = dialog;
                HideMediaModelDB shareTarget = hiddenPhotosPreviewFragment.currentMedia;
                if (shareTarget != null) {
                    shareItems.add(shareTarget);
                }
                countView.setText("0/" + shareItems.size());
                HiddenPhotosViewModel shareViewModel = hiddenPhotosPreviewFragment.getViewModel();
                CountTextUpdater shareProgress = new CountTextUpdater(countView, hiddenPhotosPreviewFragment, 0);
                // Callback kind 0 only clears the flag and dismisses the dialog, so the selection
                // and preview stay unchanged after sharing.
                shareViewModel.sharePhotos(shareItems, new DialogDismissCallback(hiddenPhotosPreviewFragment, dialog, 0), shareProgress);
                return Unit.INSTANCE;
            default:
                int deleteFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(dialog, "dialog");
                e_2.q(countView, "tvCount");
                hiddenPhotosPreviewFragment.processingDialog = dialog;
                ArrayList deleteItems = hiddenPhotosPreviewFragment.pendingItems;
                deleteItems.clear();
                HideMediaModelDB deleteTarget = hiddenPhotosPreviewFragment.currentMedia;
                if (deleteTarget != null) {
                    deleteItems.add(deleteTarget);
                }
                ActivityFinisher.setCountText("0/", deleteItems.size(), countView);
                // dialogShown stays false until the completion callback sets it back to true
                // before reloading the preview.
                hiddenPhotosPreviewFragment.dialogShown = false;
                HiddenPhotosViewModel deleteViewModel = hiddenPhotosPreviewFragment.getViewModel();
                CountTextUpdater deleteProgress = new CountTextUpdater(countView, hiddenPhotosPreviewFragment, 2);
                // Callback kind 4 has no case of its own and takes DialogDismissCallback's default
                // branch, which removes the item from the selection and reloads the preview.
                deleteViewModel.hidePhotos(deleteItems, new DialogDismissCallback(hiddenPhotosPreviewFragment, dialog, 4), deleteProgress);
                return Unit.INSTANCE;
        }
    }
}
