/*
 * Handles a tap on the hide action of the photos screen by opening a hiding dialog for the items
 * in the given list. The mode chosen at construction picks one of two nearly identical bodies.
 * Mode 0 also logs an analytics event. Each mode passes its own mode numbers to the
 * PhotosFragmentCallback, CheckedSelectionDialogCallback and HidingProgressCallback it builds.
 * Both bodies set the "Processing" preference to true before a dialog opens, and both do nothing
 * further when the list is empty.
 */
package photos.actions;

import android.app.Activity;
import android.view.View;

import app.ads.AppUtils;
import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class HideFilesClickAction implements Function1 {
    // Selects which callback body runs in invoke
    public final int mode;
    public final ArrayList checkedList;
    public final PhotosFragment fragment;
    public final Activity activity;

    /**
     * The list is stored by reference, so the click sees whatever the list holds when the tap
     * happens, not a copy taken at construction.
     */
    public HideFilesClickAction(int i, Activity activity, PhotosFragment photosFragment, ArrayList arrayList) {
        this.mode = i;
        this.checkedList = arrayList;
        this.fragment = photosFragment;
        this.activity = activity;
    }

    /**
     * The argument is the tapped View. The return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Activity activity = this.activity;
        PhotosFragment photosFragment = this.fragment;
        ArrayList arrayList = this.checkedList;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = PhotosFragment.INIT_FLAG;
                e_2.q(arrayList, "$checkedList");
                e_2.q(photosFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view, "it");
                AppUtils.logEvent("photos_hide_files_click", "photos_hide_files_click");
                // An empty list skips the Processing flag and the dialog entirely. In mode 0 the
                // tap then only logs the event.
                if (arrayList.size() > 0) {
                    photosFragment.getPreferences().edit().putBoolean("Processing", true).apply();
                    // AppUtils.isHighRefreshRate picks the dialog. When it is true,
                    // showHidingDialog gets a CheckedSelectionDialogCallback as its second
                    // callback. Otherwise showHidingDialogFallback gets a HidingProgressCallback,
                    // which also receives the activity.
                    if (AppUtils.isHighRefreshRate(activity)) {
                        if (photosFragment.dialogHelper != null) {
                            DialogHelper.showHidingDialog(activity, new PhotosFragmentCallback(photosFragment, 1), new CheckedSelectionDialogCallback(photosFragment, arrayList, 0));
                        } else {
                            // This is reached only when the fragment's dialogHelper is unset. The
                            // branch ends in throw null, so the tap ends in a NullPointerException
                            // and no dialog is shown.
                            e_2.T("dialogExtensions");
                            throw null;
                        }
                    } else {
                        if (photosFragment.dialogHelper != null) {
                            DialogHelper.showHidingDialogFallback(activity, new PhotosFragmentCallback(photosFragment, 2), new HidingProgressCallback(0, activity, photosFragment, arrayList));
                        } else {
                            e_2.T("dialogExtensions");
                            throw null;
                        }
                    }
                }
                return unit;
            // Any mode other than 0 runs this body. It is the same flow without the analytics
            // event, and it passes 4 or 5 to PhotosFragmentCallback and 1 to the other callbacks
            // instead of 0.
            default:
                View view2 = (View) obj;
                e_2.q(arrayList, "$selectedList");
                e_2.q(photosFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                if (arrayList.size() > 0) {
                    photosFragment.getPreferences().edit().putBoolean("Processing", true).apply();
                    if (AppUtils.isHighRefreshRate(activity)) {
                        if (photosFragment.dialogHelper != null) {
                            DialogHelper.showHidingDialog(activity, new PhotosFragmentCallback(photosFragment, 4), new CheckedSelectionDialogCallback(photosFragment, arrayList, 1));
                        } else {
                            e_2.T("dialogExtensions");
                            throw null;
                        }
                    } else {
                        if (photosFragment.dialogHelper != null) {
                            DialogHelper.showHidingDialogFallback(activity, new PhotosFragmentCallback(photosFragment, 5), new HidingProgressCallback(1, activity, photosFragment, arrayList));
                        } else {
                            e_2.T("dialogExtensions");
                            throw null;
                        }
                    }
                }
                return unit;
        }
    }
}
