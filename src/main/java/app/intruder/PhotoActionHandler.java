/*
 * Handles the unhide (branch 0), share (branch 1) and delete (any other branch) clicks for a list
 * of selected photos. Each branch takes the clicked View, calls prepareDialog on the fragment and
 * opens a DialogHelper dialog. The callback passed to that dialog carries the fragment, activity
 * and photo list onward to PhotoTaskHandler or PhotoCountHandler, which do the work. Unhide and
 * delete also record a Hidden screen and an analytics event first.
 */
package app.intruder;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;
import analytics.Analytics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class PhotoActionHandler implements Function1 {
    public final int branch;
    public final ArrayList photoList;
    public final IntruderFragment fragment;
    public final Activity activity;

    public PhotoActionHandler(IntruderFragment intruderFragment, Activity activity, ArrayList arrayList, int branch) {
        this.branch = branch;
        this.fragment = intruderFragment;
        this.activity = activity;
        this.photoList = arrayList;
    }

    /**
     * This constructor always builds branch 1, the share path, and takes the activity first; the
     * four-argument constructor lets the caller choose the branch.
     */
    public PhotoActionHandler(Activity activity, IntruderFragment intruderFragment, ArrayList arrayList) {
        this.branch = 1;
        this.photoList = arrayList;
        this.fragment = intruderFragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        ArrayList arrayList = this.photoList;
        Activity activity = this.activity;
        IntruderFragment intruderFragment = this.fragment;
        switch (branch) {
            case 0: {
                View view = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$photoList");
                e_2.q(view, "it");
                Analytics analyticsLogger = Analytics.INSTANCE;
                analyticsLogger.setScreen("Hidden");
                analyticsLogger.logEvent("photos_unhide");
                intruderFragment.prepareDialog();
                // Unhide and delete both go through PhotoTaskHandler and are told apart by its
                // branch: 0 here, 1 for delete below.
                DialogHelper.unhidePhotos(activity, new PhotoTaskHandler(intruderFragment, activity, arrayList, 0));
                return unit;
            }
            case 1: {
                View view2 = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(arrayList, "$photoList");
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                // Sharing is capped at 100 photos. With 100 the dialog opens; with 101 only the
                // share_allowed toast appears and prepareDialog is not called. An empty list also
                // passes this check.
                if (arrayList.size() <= 100) {
                    intruderFragment.prepareDialog();
                    // PhotoCountHandler branch 0 later receives the dialog and its count TextView
                    // and starts the share.
                    DialogHelper.sharePhotos(activity, new PhotoCountHandler(intruderFragment, arrayList, 0));
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, intruderFragment.getString(R.string.share_allowed), 0).show();
                }
                return unit;
            }
            default: {
                View view3 = (View) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$photoList");
                e_2.q(view3, "it");
                Analytics analyticsLogger2 = Analytics.INSTANCE;
                analyticsLogger2.setScreen("Hidden");
                analyticsLogger2.logEvent("photos_delete");
                intruderFragment.prepareDialog();
                DialogHelper.deletePhotos(activity, new PhotoTaskHandler(intruderFragment, activity, arrayList, 1));
                return unit;
            }
        }
    }
}
