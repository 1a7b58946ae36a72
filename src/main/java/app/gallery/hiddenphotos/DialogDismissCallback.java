/*
 * Ends a media job that ran under a processing dialog, and every branch clears the "Processing"
 * preference flag and dismisses that dialog. The share branch (kind 0) stops there. Kinds 1, 2, 3
 * and any other value also mark the fragment's currentMedia as checked, take it out of
 * selectedItems, hand that list to the view model, set dialogShown and reload the preview. The
 * fragment's fields are read when invoke runs, not when the callback is built, so it acts on
 * whatever currentMedia holds at completion.
 */
package app.gallery.hiddenphotos;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class DialogDismissCallback implements Function0 {
    /**
     * The processing dialog shown for the job; every branch dismisses it.
     */
    public final Dialog dialog;
    /**
     * Selects the branch in invoke: 0 is share only, and any value outside 0 to 3, such as the 4
     * from ProcessingDialogAction, takes the default branch, whose steps match kinds 1 to 3.
     */
    public final int kind;
    public final HiddenPhotosPreviewFragment fragment;

    public DialogDismissCallback(HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = hiddenPhotosPreviewFragment;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int shareFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.dialog, "$dialog");
                // Writing false undoes the true that MediaActionRunner or ProcessingDialogAction
                // stored before the job; apply() updates the in-memory preferences at once and
                // writes to disk in the background.
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // Sharing leaves the selection and the preview as they are; only the dialog goes
                // away.
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                int unhideFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.dialog, "$dialog");
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                HideMediaModelDB unhiddenMedia = this.fragment.currentMedia;
                if (unhiddenMedia != null) {
                    // A null currentMedia skips this mark, but the remaining steps still run.
                    unhiddenMedia.setChecked(true);
                }
                // The item is removed only when it is in the selection: selectedItems [A, B] with
                // currentMedia B becomes [A], while [A] with currentMedia B is left alone and the
                // view model is not updated.
                if (CollectionsKt.contains(this.fragment.selectedItems, this.fragment.currentMedia)) {
                    ArrayList unhideSelection = this.fragment.selectedItems;
                    HideMediaModelDB unhideTarget = this.fragment.currentMedia;
                    TypeIntrinsics.asMutableCollection(unhideSelection);
                    // ArrayList.remove(Object) drops only the first equal element, so a duplicate
                    // entry would stay in the list.
                    unhideSelection.remove(unhideTarget);
                    HiddenPhotosViewModel unhideViewModel = this.fragment.getViewModel();
                    ArrayList unhideRemaining = this.fragment.selectedItems;
                    e_2.q(unhideRemaining, "arrayList");
                    // The view model is given the fragment's own list object, so a later change
                    // made through either reference is seen by both.
                    unhideViewModel.selectedItems = unhideRemaining;
                }
                // The dialog is dismissed before the preview reloads, and dialogShown is set to
                // true before loadPreviewMedia runs; HideDialogBinder and ProcessingDialogAction
                // set it to false when the job starts.
                this.dialog.dismiss();
                this.fragment.dialogShown = true;
                this.fragment.loadPreviewMedia();
                return Unit.INSTANCE;
            case 2:
                int deleteFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.dialog, "$dialog");
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                HideMediaModelDB deletedMedia = this.fragment.currentMedia;
                if (deletedMedia != null) {
                    deletedMedia.setChecked(true);
                }
                // This is the same removal as the unhide branch: only a selected currentMedia is
                // taken out, and the view model is pointed at the shortened list.
                if (CollectionsKt.contains(this.fragment.selectedItems, this.fragment.currentMedia)) {
                    ArrayList deleteSelection = this.fragment.selectedItems;
                    HideMediaModelDB deleteTarget = this.fragment.currentMedia;
                    TypeIntrinsics.asMutableCollection(deleteSelection);
                    deleteSelection.remove(deleteTarget);
                    HiddenPhotosViewModel deleteViewModel = this.fragment.getViewModel();
                    ArrayList deleteRemaining = this.fragment.selectedItems;
                    e_2.q(deleteRemaining, "arrayList");
                    deleteViewModel.selectedItems = deleteRemaining;
                }
                this.dialog.dismiss();
                this.fragment.dialogShown = true;
                this.fragment.loadPreviewMedia();
                return Unit.INSTANCE;
            // Kind 3 repeats the unhide and delete steps unchanged.
            case 3:
                int processedFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.dialog, "$dialog");
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                HideMediaModelDB processedMedia = this.fragment.currentMedia;
                if (processedMedia != null) {
                    processedMedia.setChecked(true);
                }
                if (CollectionsKt.contains(this.fragment.selectedItems, this.fragment.currentMedia)) {
                    ArrayList processedSelection = this.fragment.selectedItems;
                    HideMediaModelDB processedTarget = this.fragment.currentMedia;
                    TypeIntrinsics.asMutableCollection(processedSelection);
                    processedSelection.remove(processedTarget);
                    HiddenPhotosViewModel processedViewModel = this.fragment.getViewModel();
                    ArrayList processedRemaining = this.fragment.selectedItems;
                    e_2.q(processedRemaining, "arrayList");
                    processedViewModel.selectedItems = processedRemaining;
                }
                this.dialog.dismiss();
                this.fragment.dialogShown = true;
                this.fragment.loadPreviewMedia();
                return Unit.INSTANCE;
            // This branch is reached by kind 4 from ProcessingDialogAction's delete path and by
            // any other unmatched value.
            default:
                int removedFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.dialog, "$dialog");
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                HideMediaModelDB removedMedia = this.fragment.currentMedia;
                if (removedMedia != null) {
                    removedMedia.setChecked(true);
                }
                if (CollectionsKt.contains(this.fragment.selectedItems, this.fragment.currentMedia)) {
                    ArrayList removedSelection = this.fragment.selectedItems;
                    HideMediaModelDB removedTarget = this.fragment.currentMedia;
                    TypeIntrinsics.asMutableCollection(removedSelection);
                    removedSelection.remove(removedTarget);
                    HiddenPhotosViewModel removedViewModel = this.fragment.getViewModel();
                    ArrayList removedRemaining = this.fragment.selectedItems;
                    e_2.q(removedRemaining, "arrayList");
                    removedViewModel.selectedItems = removedRemaining;
                }
                this.dialog.dismiss();
                this.fragment.dialogShown = true;
                this.fragment.loadPreviewMedia();
                return Unit.INSTANCE;
        }
    }
}
