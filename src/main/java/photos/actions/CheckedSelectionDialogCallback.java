/*
 * A three-argument callback that receives a dialog, its cancel icon and its count text, and hands
 * a stored list of items to the photos fragment with the first processSelectedFiles argument set
 * to false. caseIndex picks the branch, but case 0 and the default branch run the same steps on
 * the same list; only the string given alongside the list differs. In both branches the dialog is
 * stored on the fragment, the cancel icon is shown and the count text is reset before processing
 * starts.
 */
package photos.actions;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.google.android.material.datepicker.e_2;
import helpers.ActivityFinisher;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.ArrayList;

public final class CheckedSelectionDialogCallback implements Function3 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and every other value takes the
     * default.
     */
    public final int caseIndex;
    public final PhotosFragment fragment;
    /**
     * The items to process; its size is the total passed to setCountText.
     */
    public final ArrayList checkedList;

    public CheckedSelectionDialogCallback(PhotosFragment fragment, ArrayList checkedList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.checkedList = checkedList;
    }

    @Override
    public final Object invoke(Object dialogArg, Object cancelArg, Object countArg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        ArrayList arrayList = this.checkedList;
        PhotosFragment photosFragment = this.fragment;
        switch (index) {
            case 0:
                Dialog dialog = (Dialog) dialogArg;
                ImageView ivCancel = (ImageView) cancelArg;
                TextView tvCount = (TextView) countArg;
                int requestCode = PhotosFragment.REQUEST_CODE;
                e_2.q(photosFragment, "this$0");
                e_2.q(arrayList, "$checkedList");
                e_2.q(dialog, "dialog");
                e_2.q(ivCancel, "ivCancel");
                e_2.q(tvCount, "tvCount");
                // setDialog runs before processSelectedFiles, so the fragment already holds this
                // dialog when processing starts.
                photosFragment.setDialog(dialog);
                AppUtils.makeVisible(ivCancel);
                // The prefix and arrayList.size() are passed together; an empty list gives a total
                // of 0.
                ActivityFinisher.setCountText("0/", arrayList.size(), tvCount);
                // HidingProgressCallback makes the same call with true in place of false; the
                // list, the count view and the dialog are passed the same way.
                photosFragment.processSelectedFiles(false, arrayList, tvCount, dialog);
                return unit;
            default:
                Dialog dialog2 = (Dialog) dialogArg;
                ImageView ivCancel2 = (ImageView) cancelArg;
                TextView tvCount2 = (TextView) countArg;
                e_2.q(photosFragment, "this$0");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog2, "dialog");
                e_2.q(ivCancel2, "ivCancel");
                e_2.q(tvCount2, "tvCount");
                photosFragment.setDialog(dialog2);
                AppUtils.makeVisible(ivCancel2);
                ActivityFinisher.setCountText("0/", arrayList.size(), tvCount2);
                photosFragment.processSelectedFiles(false, arrayList, tvCount2, dialog2);
                return unit;
        }
    }
}
