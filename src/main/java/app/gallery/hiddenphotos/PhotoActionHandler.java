/*
 * A click callback for three actions on a list of hidden photos: unhide for mode 0, share for mode
 * 1, and delete for any other value. Each action logs an event and opens a dialog through
 * DialogHelper. Unhide passes a PhotoOperationTask in mode 1 and delete passes one in mode 0,
 * while share passes a HideProgressHandler in mode 0. Share is allowed only for lists of at most
 * 100 photos.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PhotoActionHandler implements Function1 {
    // selects which callback body invoke() runs
    public final int mode;
    public final ArrayList photoList;
    public final HiddenPhotosFragment fragment;
    public final Activity activity;

    /**
     * Three-argument constructor that fixes mode 1, the share branch.
     */
    public PhotoActionHandler(Activity activity, HiddenPhotosFragment fragment, ArrayList photoList) {
        this.mode = 1;
        this.photoList = photoList;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Mode 0 runs unhide, 1 runs share, and any other value runs delete.
     */
    public PhotoActionHandler(HiddenPhotosFragment fragment, Activity activity, ArrayList photoList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(this.photoList, "$photoList");
                e_2.q(view, "it");
                AppUtils.logEvent("photo_unhide_click", "photo_unhide_click");
                this.fragment.getHideMediaDialogExtensions();
                DialogHelper.showUnhideDialog(this.activity, new PhotoOperationTask(this.fragment, this.activity, this.photoList, 1));
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.photoList, "$photoList");
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(view, "it");
                AppUtils.logEvent("photo_share_click", "photo_share_click");
                // The limit is inclusive: 100 photos open the share dialog, while 101 show the
                // share_allowed toast instead. An empty list also passes.
                if (this.photoList.size() <= 100) {
                    this.fragment.getHideMediaDialogExtensions();
                    DialogHelper.showShareDialog(this.activity, new HideProgressHandler(this.fragment, this.photoList, 0));
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.activity, this.fragment.getString(R.string.share_allowed), 0).show();
                }
                return unit;
            }
            default: {
                View view = (View) obj;
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(this.photoList, "$photoList");
                e_2.q(view, "it");
                AppUtils.logEvent("photo_delete_click", "photo_delete_click");
                this.fragment.getHideMediaDialogExtensions();
                // Delete passes PhotoOperationTask mode 0, while unhide above passes mode 1. The
                // same list object travels on into the task.
                DialogHelper.showDeleteDialog(this.activity, new PhotoOperationTask(this.fragment, this.activity, this.photoList, 0));
                return unit;
            }
        }
    }
}
