/*
 * A zero-argument callback run when the user confirms unhide (branch 0) or delete (any other
 * branch) on the selected photos. Both branches store Processing as true in the fragment's shared
 * preferences and call prepareDialog. They then pick the next dialog with
 * AppUtils.isHighRefreshRate on the activity, and hand that dialog the callbacks it will run, all
 * built from the same fragment, activity and photo list.
 */
package app.intruder;

import android.app.Activity;

import app.ads.AppUtils;
import app.adapter.DialogHelper;
import app.filemanager.HideProgressDialogAction;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class PhotoTaskHandler implements Function0 {
    public final int branch;
    public final IntruderFragment fragment;
    public final Activity activity;
    public final ArrayList photoList;

    public PhotoTaskHandler(IntruderFragment intruderFragment, Activity activity, ArrayList arrayList, int branch) {
        this.branch = branch;
        this.fragment = intruderFragment;
        this.activity = activity;
        this.photoList = arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        ArrayList arrayList = this.photoList;
        Activity activity = this.activity;
        IntruderFragment intruderFragment = this.fragment;
        switch (branch) {
            case 0: {
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$photoList");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads of Processing already see true.
                intruderFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // On a high refresh rate device, unhide goes through hideWithPermission with
                // IntruderClickHandler branch 4 and a HideProgressDialogAction. Otherwise
                // requestPermissionAndHide gets IntruderClickHandler branch 5 and
                // ProgressDialogAction branch 1.
                if (AppUtils.isHighRefreshRate(activity)) {
                    intruderFragment.prepareDialog();
                    DialogHelper.hideWithPermission(activity, new IntruderClickHandler(intruderFragment, 4), new HideProgressDialogAction(intruderFragment, arrayList, 10));
                } else {
                    intruderFragment.prepareDialog();
                    DialogHelper.requestPermissionAndHide(activity, new IntruderClickHandler(intruderFragment, 5), new ProgressDialogAction(intruderFragment, activity, arrayList, 1));
                }
                return unit;
            }
            default: {
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$photoList");
                intruderFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // Delete runs the same device check. The high refresh rate path counts progress
                // through PhotoCountHandler, while the other path hands ProgressDialogAction
                // branch 0 to hideWithProgress.
                if (AppUtils.isHighRefreshRate(activity)) {
                    intruderFragment.prepareDialog();
                    // PhotoCountHandler branch 1 sets injectionPending and moves the photos to the trash.
                    DialogHelper.hideWithCounter(activity, new PhotoCountHandler(intruderFragment, arrayList, 1));
                } else {
                    intruderFragment.prepareDialog();
                    DialogHelper.hideWithProgress(activity, new ProgressDialogAction(intruderFragment, activity, arrayList, 0));
                }
                return unit;
            }
        }
    }
}
