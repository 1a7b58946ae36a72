/*
 * A four-argument callback that prepares a progress dialog for hiding a list of items and starts
 * the work on the photos fragment. It receives the dialog, its cancel icon, a title view and a
 * count view. It then stores the dialog on the fragment, shows the cancel icon, sets the title
 * from the hiding string and the count to 0%, and calls processSelectedFiles with true as the
 * first argument. Case 0 and the default branch run the same steps on the same list; only the
 * string given alongside the list differs.
 */
package photos.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import java.util.ArrayList;

public final class HidingProgressCallback implements Function4 {
    /**
     * 0 selects the first case, and every other value selects the default.
     */
    public final int caseIndex;
    public final PhotosFragment fragment;
    /**
     * The activity is used only for its resources, to read the title string.
     */
    public final Activity activity;
    public final ArrayList selectedList;

    /**
     * The parameter order differs from the field order: the index comes first, then the activity,
     * the fragment and the list.
     */
    public HidingProgressCallback(int caseIndex, Activity activity, PhotosFragment photosFragment, ArrayList arrayList) {
        this.caseIndex = caseIndex;
        this.fragment = photosFragment;
        this.activity = activity;
        this.selectedList = arrayList;
    }

    @Override
    public final Object invoke(Object dialogArg, Object cancelArg, Object titleArg, Object countArg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        ArrayList arrayList = this.selectedList;
        Context context = this.activity;
        PhotosFragment photosFragment = this.fragment;
        switch (index) {
            case 0:
                Dialog dialog = (Dialog) dialogArg;
                ImageView ivCancel = (ImageView) cancelArg;
                TextView tvTitle = (TextView) titleArg;
                TextView textView = (TextView) countArg;
                int requestCode = PhotosFragment.REQUEST_CODE;
                e_2.q(photosFragment, "this$0");
                e_2.q(context, "$activity");
                e_2.q(arrayList, "$checkedList");
                e_2.q(dialog, "dialog");
                e_2.q(ivCancel, "ivCancel");
                e_2.q(tvTitle, "tvTitle");
                e_2.q(textView, "tvCount");
                photosFragment.setDialog(dialog);
                AppUtils.makeVisible(ivCancel);
                // The string is read through the activity's resources each time this runs.
                tvTitle.setText(context.getResources().getString(R.string.hiding));
                // The count starts as a percentage, unlike the count-over-total text that
                // CheckedSelectionDialogCallback sets for the same view.
                textView.setText("0%");
                // Passing true here, against false in CheckedSelectionDialogCallback, is the only
                // argument that differs between the two callbacks' processSelectedFiles calls.
                photosFragment.processSelectedFiles(true, arrayList, textView, dialog);
                return unit;
            default:
                Dialog dialog2 = (Dialog) dialogArg;
                ImageView ivCancel2 = (ImageView) cancelArg;
                TextView tvTitle2 = (TextView) titleArg;
                TextView textView2 = (TextView) countArg;
                e_2.q(photosFragment, "this$0");
                e_2.q(context, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog2, "dialog");
                e_2.q(ivCancel2, "ivCancel");
                e_2.q(tvTitle2, "tvTitle");
                e_2.q(textView2, "tvCount");
                photosFragment.setDialog(dialog2);
                AppUtils.makeVisible(ivCancel2);
                tvTitle2.setText(context.getResources().getString(R.string.hiding));
                textView2.setText("0%");
                photosFragment.processSelectedFiles(true, arrayList, textView2, dialog2);
                return unit;
        }
    }
}
