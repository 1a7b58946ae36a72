/*
 * Function0 actions that set the Processing flag and open a dialog for the selected items. The
 * index chooses the operation, and AppUtils.isHighRefreshRate(activity) chooses between two dialog
 * helpers. Index 0 pairs OthersClickAction 6 or 7 with HideProgressDialogAction 7 or
 * OthersProgressAction 1, the unhiding run. Any other index hands the list to OthersCountAction 2
 * or OthersProgressAction 0, both of which delete it. The dismiss actions those callbacks create
 * later write Processing back to false.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.adapter.DialogHelper;
import app.filemanager.HideProgressDialogAction;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

public final class OthersDeleteAction implements Function0 {
    public final int index;
    public final OthersFragment fragment;
    public final FragmentActivity activity;
    public final ArrayList items;

    public OthersDeleteAction(OthersFragment fragment, FragmentActivity activity, ArrayList items, int i) {
        this.index = i;
        this.fragment = fragment;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OthersFragment othersFragment = this.fragment;
        ArrayList arrayList = this.items;
        FragmentActivity activity = this.activity;
        switch (this.index) {
            case 0:
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(activity, "$it");
                e_2.q(arrayList, "$arrayList");
                // Written before the dialog opens, so the flag is already true while the user is
                // choosing.
                othersFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(activity)) {
                    othersFragment.getHideMediaDialogExtensions();
                    DialogHelper.showConfirmDialog(activity, new OthersClickAction(othersFragment, 6), new HideProgressDialogAction(othersFragment, arrayList, 7));
                } else {
                    othersFragment.getHideMediaDialogExtensions();
                    // OthersProgressAction 1 shows the cancel icon, titles the dialog as unhiding
                    // and starts launchHideJob.
                    DialogHelper.showProgressDialog(activity, new OthersClickAction(othersFragment, 7), new OthersProgressAction(othersFragment, activity, arrayList, 1));
                }
                return unit;
            default:
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(activity, "$it");
                e_2.q(arrayList, "$arrayList");
                othersFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (AppUtils.isHighRefreshRate(activity)) {
                    othersFragment.getHideMediaDialogExtensions();
                    // OthersCountAction 2 deletes the whole list behind a "0/n" count label.
                    DialogHelper.showSingleItemDialog(activity, new OthersCountAction(othersFragment, arrayList, 2));
                } else {
                    othersFragment.getHideMediaDialogExtensions();
                    // OthersProgressAction 0 hides the cancel icon and deletes behind a label that
                    // starts at "0%".
                    DialogHelper.showListDialog(activity, new OthersProgressAction(othersFragment, activity, arrayList, 0));
                }
                return unit;
        }
    }
}
