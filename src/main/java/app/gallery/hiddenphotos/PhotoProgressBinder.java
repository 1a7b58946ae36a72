/*
 * A four-argument setup callback for a percent progress dialog. It receives the dialog, a cancel
 * icon, a title and a count TextView, then stores the dialog on the fragment, sets injected,
 * starts the count at 0% and launches a view-model job. Mode 0 shows the cancel icon, uses the
 * unhiding title and calls restorePhotos. Any other mode makes the icon invisible, uses the
 * deleting title and calls hidePhotos. HiddenPhotosDialogAction receives the dialog, and
 * CountLabelUpdater receives the count view and the list, with mode numbers fixed per branch.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import app.gallery.CountLabelUpdater;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

public final class PhotoProgressBinder implements Function4 {
    // selects which callback body invoke() runs
    public final int mode;
    public final HiddenPhotosFragment fragment;
    public final Activity activity;
    public final ArrayList photoList;

    public PhotoProgressBinder(HiddenPhotosFragment fragment, Activity activity, ArrayList photoList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Dialog dialog = (Dialog) obj;
                ImageView cancelIcon = (ImageView) obj2;
                TextView titleView = (TextView) obj3;
                TextView countView = (TextView) obj4;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(this.photoList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(cancelIcon, "ivCancel");
                e_2.q(titleView, "tvTitle");
                e_2.q(countView, "tvCount");
                // Stored before the job starts, as in HideProgressHandler, so the fragment holds
                // the dialog while the job's callbacks run.
                this.fragment.progressDialog = dialog;
                // The icon is shown only in this mode, which PhotoOperationTask builds for its
                // cancelable percent dialog.
                AppUtils.showView(cancelIcon);
                this.fragment.injected = true;
                titleView.setText(this.activity.getResources().getString(R.string.unhiding));
                // Starts at 0% instead of the 0/N form used by HideProgressHandler's count dialog.
                countView.setText("0%");
                this.fragment.getViewModel().restorePhotos(this.photoList, new HiddenPhotosDialogAction(this.fragment, dialog, 3), new CountLabelUpdater(countView, this.photoList, 23));
                return unit;
            }
            default: {
                Dialog dialog = (Dialog) obj;
                ImageView cancelIcon = (ImageView) obj2;
                TextView titleView = (TextView) obj3;
                TextView countView = (TextView) obj4;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(this.photoList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(cancelIcon, "ivCancel");
                e_2.q(titleView, "tvTitle");
                e_2.q(countView, "tvCount");
                this.fragment.progressDialog = dialog;
                this.fragment.injected = true;
                // The icon is made invisible for the deleting flow, which PhotoOperationTask mode
                // 0 pairs with the plain percent dialog.
                AppUtils.makeInvisible(cancelIcon);
                titleView.setText(this.activity.getResources().getString(R.string.deleting));
                countView.setText("0%");
                // The deleting flow calls hidePhotos, the same view-model method that
                // HideProgressHandler mode 1 calls on the count-dialog path of that
                // PhotoOperationTask mode.
                this.fragment.getViewModel().hidePhotos(this.photoList, new HiddenPhotosDialogAction(this.fragment, dialog, 5), new CountLabelUpdater(countView, this.photoList, 24));
                return unit;
            }
        }
    }
}
