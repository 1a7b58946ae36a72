/*
 * Function4 callbacks that fill in a progress dialog's views, namely the dialog, a cancel icon, a
 * title and a count label, and then start work on the captured list. Both branches store the
 * dialog as the fragment's progressDialog, set injected to true and reset the count label to "0%".
 * Index 0 hides the cancel icon, shows the deleting title and calls deleteItems. Any other index
 * shows the cancel icon, uses the unhiding title and starts launchHideJob in the view model's
 * scope. Each passes an OthersDialogDismissAction that clears Processing and closes the dialog.
 */
package app.ui.actions;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlinx.coroutines.CoroutineScope;

import app.ads.AppUtils;
import app.gallery.CountLabelUpdater;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class OthersProgressAction implements Function4 {
    public final int index;
    public final OthersFragment fragment;
    public final FragmentActivity activity;
    public final ArrayList items;

    public OthersProgressAction(OthersFragment fragment, FragmentActivity activity, ArrayList items, int i) {
        this.index = i;
        this.fragment = fragment;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        OthersFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        ArrayList arrayList = this.items;
        switch (this.index) {
            case 0:
                Dialog dialog = (Dialog) obj;
                ImageView ivCancel = (ImageView) obj2;
                TextView tvTitle = (TextView) obj3;
                TextView tvCount = (TextView) obj4;
                OthersFragment othersFragment = fragment;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(activity, "$it");
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog, "dialog");
                e_2.q(ivCancel, "ivCancel");
                e_2.q(tvTitle, "tvTitle");
                e_2.q(tvCount, "tvCount");
                othersFragment.progressDialog = dialog;
                othersFragment.injected = true;
                // The delete run therefore shows no cancel control in this dialog.
                AppUtils.makeInvisible(ivCancel);
                tvTitle.setText(activity.getResources().getString(R.string.deleting));
                tvCount.setText("0%");
                HiddenOthersViewModel viewModel = othersFragment.getViewModel();
                CountLabelUpdater countLabelUpdater = new CountLabelUpdater(tvCount, arrayList, 16);
                // Dismiss index 2 clears Processing, calls observeViewModel and dismisses the
                // dialog.
                OthersDialogDismissAction finishProcessAction = new OthersDialogDismissAction(othersFragment, dialog, 2);
                viewModel.deleteItems(arrayList, finishProcessAction, countLabelUpdater);
                return unit;
            default:
                Dialog dialog2 = (Dialog) obj;
                ImageView ivCancel2 = (ImageView) obj2;
                TextView tvTitle2 = (TextView) obj3;
                TextView tvCount2 = (TextView) obj4;
                OthersFragment this$02 = fragment;
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$02, "this$0");
                e_2.q(activity, "$it");
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog2, "dialog");
                e_2.q(ivCancel2, "ivCancel");
                e_2.q(tvTitle2, "tvTitle");
                e_2.q(tvCount2, "tvCount");
                this$02.progressDialog = dialog2;
                // Unlike the delete branch, the cancel icon is visible during this run.
                AppUtils.showView(ivCancel2);
                this$02.injected = true;
                tvTitle2.setText(activity.getResources().getString(R.string.unhiding));
                tvCount2.setText("0%");
                HiddenOthersViewModel viewModel2 = this$02.getViewModel();
                CountLabelUpdater countLabelUpdater2 = new CountLabelUpdater(tvCount2, arrayList, 18);
                // Dismiss index 4 does the same cleanup as index 2.
                OthersDialogDismissAction odt = new OthersDialogDismissAction(this$02, dialog2, 4);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel2);
                // Launched in viewModelScope, so the job is cancelled when the view model is
                // cleared rather than when the fragment's view goes away.
                viewModel2.drareViaManager.launchHideJob(scope, arrayList, countLabelUpdater2, odt);
                return unit;
        }
    }
}
