/*
 * A two-argument callback that receives a progress Dialog and its count TextView from
 * DialogHelper, then starts a bulk job on the fragment's view model. Branch 0 shares the photos,
 * and any other branch hides them. Both branches first store the dialog in the fragment's dialog
 * field and show 0/total before any progress arrives. The reset action and the progress text
 * handler are built with the same dialog, TextView and list.
 */
package app.intruder;

import android.app.Dialog;
import android.widget.TextView;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PhotoCountHandler implements Function2 {
    public final int branch;
    public final IntruderFragment fragment;
    public final ArrayList photoList;

    public PhotoCountHandler(IntruderFragment intruderFragment, ArrayList arrayList, int branch) {
        this.branch = branch;
        this.fragment = intruderFragment;
        this.photoList = arrayList;
    }

    @Override
    public final Object invoke(Object dialogArg, Object countArg) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        ArrayList arrayList = this.photoList;
        IntruderFragment intruderFragment = this.fragment;
        switch (branch) {
            case 0: {
                Dialog dialog = (Dialog) dialogArg;
                TextView textView = (TextView) countArg;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(arrayList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(textView, "tvCount");
                intruderFragment.dialog = dialog;
                // The hide path gets the same Processing flag from PhotoTaskHandler before its
                // dialog opens, so only the share path sets it here.
                intruderFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // The count starts at zero, for example 0/12 for twelve photos, and
                // ProgressTextHandler overwrites it as progress values arrive.
                textView.setText("0/" + arrayList.size());
                // Share work pairs reset action 0 with progress-text branch 0.
                intruderFragment.getViewModel().shareItems(arrayList, new IntruderResetAction(intruderFragment, dialog, 0), new ProgressTextHandler(textView, arrayList, 0));
                return unit;
            }
            default: {
                Dialog dialog2 = (Dialog) dialogArg;
                TextView textView2 = (TextView) countArg;
                int tag = IntruderFragment.TAG;
                e_2.q(intruderFragment, "this$0");
                e_2.q(arrayList, "$photoList");
                e_2.q(dialog2, "dialog");
                e_2.q(textView2, "tvCount");
                intruderFragment.dialog = dialog2;
                // injectionPending is raised only here, and IntruderClickHandler's default branch
                // sets it back to false.
                intruderFragment.injectionPending = true;
                textView2.setText("0/" + arrayList.size());
                // Delete (to the trash) work pairs reset action 5 with progress-text branch 3.
                intruderFragment.getViewModel().hideItems(arrayList, new IntruderResetAction(intruderFragment, dialog2, 5), new ProgressTextHandler(textView2, arrayList, 3));
                return unit;
            }
        }
    }
}
