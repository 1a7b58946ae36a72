/*
 * A two-argument callback that receives a progress Dialog and its count TextView. It records the
 * dialog on the fragment, sets the count to 0/N and starts a view-model job over photoList. Mode 0
 * writes the Processing preference and calls sharePhotos; any other mode sets fragment.injected
 * and calls hidePhotos. In both cases HiddenPhotosDialogAction receives the dialog, and
 * CountLabelUpdater receives the TextView and the list, with mode numbers fixed per branch.
 */
package app.gallery.hiddenphotos;

import android.app.Dialog;
import android.widget.TextView;

import app.gallery.CountLabelUpdater;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class HideProgressHandler implements Function2 {
    // selects which callback body invoke() runs
    public final int mode;
    public final HiddenPhotosFragment fragment;
    public final ArrayList photoList;

    public HideProgressHandler(HiddenPhotosFragment fragment, ArrayList photoList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.photoList = photoList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Dialog dialog = (Dialog) obj;
                TextView textView = (TextView) obj2;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.photoList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(textView, "tvCount");
                // Stored before the view-model call, so the fragment already holds this dialog by
                // the time the job's callbacks can run.
                this.fragment.progressDialog = dialog;
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // Example: a list of 12 photos shows 0/12, and an empty list shows 0/0.
                textView.setText("0/" + this.photoList.size());
                this.fragment.getViewModel().sharePhotos(this.photoList, new HiddenPhotosDialogAction(this.fragment, dialog, 0), new CountLabelUpdater(textView, this.photoList, 20));
                return unit;
            }
            default: {
                Dialog dialog = (Dialog) obj;
                TextView textView = (TextView) obj2;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.photoList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(textView, "tvCount");
                this.fragment.progressDialog = dialog;
                // Unlike mode 0, this branch sets injected instead of writing Processing.
                // PhotoOperationTask mode 0, which builds this mode, writes Processing itself
                // before showing the dialog.
                this.fragment.injected = true;
                textView.setText("0/" + this.photoList.size());
                this.fragment.getViewModel().hidePhotos(this.photoList, new HiddenPhotosDialogAction(this.fragment, dialog, 1), new CountLabelUpdater(textView, this.photoList, 21));
                return unit;
            }
        }
    }
}
