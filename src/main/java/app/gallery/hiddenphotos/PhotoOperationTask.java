/*
 * A no-argument task that sets the Processing preference to true and opens a progress dialog for a
 * photo job. AppUtils.isHighRefreshRate picks the dialog: a count dialog when it returns true, a
 * percent dialog otherwise. Mode 0 uses the plain dialog variants with HideProgressHandler mode 1
 * or PhotoProgressBinder mode 1. Any other mode uses the cancelable variants, adding
 * HiddenPhotosCallback mode 9 or 10 alongside HideProgressDialogAction mode 8 or
 * PhotoProgressBinder mode 0.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.filemanager.HideProgressDialogAction;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class PhotoOperationTask implements Function0 {
    // selects which callback body invoke() runs
    public final int mode;
    public final HiddenPhotosFragment fragment;
    public final Activity activity;
    public final ArrayList photoList;

    public PhotoOperationTask(HiddenPhotosFragment fragment, Activity activity, ArrayList photoList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(this.photoList, "$photoList");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. Readers in the same process therefore see Processing as true before
                // the dialog opens.
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // Example: mode 0 with isHighRefreshRate true shows the count dialog whose setup
                // callback is HideProgressHandler mode 1, which calls hidePhotos.
                if (AppUtils.isHighRefreshRate(this.activity)) {
                    this.fragment.getHideMediaDialogExtensions();
                    DialogHelper.showCountProgressDialog(this.activity, new HideProgressHandler(this.fragment, this.photoList, 1));
                } else {
                    this.fragment.getHideMediaDialogExtensions();
                    DialogHelper.showPercentProgressDialog(this.activity, new PhotoProgressBinder(this.fragment, this.activity, this.photoList, 1));
                }
                return unit;
            }
            // Any mode other than 0; PhotoActionHandler's unhide branch passes 1.
            default: {
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                e_2.q(this.activity, "$activity");
                e_2.q(this.photoList, "$photoList");
                this.fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(this.activity)) {
                    this.fragment.getHideMediaDialogExtensions();
                    // Two callbacks are passed: HiddenPhotosCallback mode 9 and
                    // HideProgressDialogAction mode 8, which receives the same fragment and list.
                    DialogHelper.showCancelableCountProgressDialog(this.activity, new HiddenPhotosCallback(this.fragment, 9), new HideProgressDialogAction(this.fragment, this.photoList, 8));
                } else {
                    this.fragment.getHideMediaDialogExtensions();
                    DialogHelper.showCancelablePercentProgressDialog(this.activity, new HiddenPhotosCallback(this.fragment, 10), new PhotoProgressBinder(this.fragment, this.activity, this.photoList, 0));
                }
                return unit;
            }
        }
    }
}
