/*
 * Function2 callbacks for the others-media screen that start a long operation once a dialog is up;
 * the constructor index chooses which one. Each branch stores the dialog as the fragment's
 * progressDialog. It then either launches a job on the IO dispatcher in the view model's scope or
 * calls deleteItems, passing a completion action that later clears state. Index 0 runs
 * OtherSingleTransferJob on the first item with a name, and index 1 runs OtherListRestoreJob over
 * the whole list. Any other index deletes the whole list.
 */
package app.ui.actions;

import android.app.Dialog;
import android.widget.TextView;


import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.google.android.material.datepicker.e_2;

import app.gallery.CountLabelUpdater;
import app.hidemedia.transfer.OtherListRestoreJob;
import app.hidemedia.transfer.OtherSingleTransferJob;

import kotlinx.coroutines.CoroutineScope;

import helpers.ActivityFinisher;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import coroutines.Dispatchers;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class OthersCountAction implements Function2 {
    public final int index;
    public final OthersFragment fragment;
    /**
     * The list the operation works on. Case 0 reads only element 0, while the other cases pass the
     * whole list on.
     */
    public final ArrayList items;

    public OthersCountAction(OthersFragment fragment, ArrayList items, int i) {
        this.index = i;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        OthersFragment othersFragment = this.fragment;
        ArrayList arrayList = this.items;
        switch (this.index) {
            case 0:
                Dialog dialog = (Dialog) obj;
                String name = (String) obj2;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog, "dialog");
                e_2.q(name, "name");
                // Stored on the fragment so later callbacks, such as OthersDismissAction index 0,
                // can reach and dismiss it.
                othersFragment.progressDialog = dialog;
                HiddenOthersViewModel viewModel = othersFragment.getViewModel();
                // Only the first item goes to the job; an empty list makes get(0) throw
                // IndexOutOfBoundsException here.
                Object obj3 = arrayList.get(0);
                e_2.p(obj3, "get(...)");
                HideMediaModelDB defaultDataModel = (HideMediaModelDB) obj3;
                // Index 1 of OthersDismissAction clears Processing and the adapter selection but
                // leaves this dialog open.
                OthersDismissAction consumer = new OthersDismissAction(othersFragment, 1);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineLauncher.launch(scope, Dispatchers.IO, new OtherSingleTransferJob(viewModel, name, defaultDataModel, consumer, null), 2);
                return unit;
            case 1:
                Dialog dialog2 = (Dialog) obj;
                TextView tvCount = (TextView) obj2;
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog2, "dialog");
                e_2.q(tvCount, "tvCount");
                // Set true before the job starts; the index-0 dismiss action built below writes it
                // back to false.
                othersFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                ActivityFinisher.setCountText("0/", arrayList.size(), tvCount);
                othersFragment.progressDialog = dialog2;
                HiddenOthersViewModel viewModel2 = othersFragment.getViewModel();
                CountLabelUpdater countLabelUpdater = new CountLabelUpdater(tvCount, arrayList, 15);
                // Index 0 clears Processing and the adapter's selection and checked state, then
                // dismisses dialog2. It does not call observeViewModel.
                OthersDialogDismissAction finishProcessAction = new OthersDialogDismissAction(othersFragment, dialog2, 0);
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel2);
                CoroutineLauncher.launch(scope2, Dispatchers.IO, new OtherListRestoreJob(viewModel2, arrayList, countLabelUpdater, finishProcessAction, null), 2);
                return unit;
            default:
                Dialog dialog3 = (Dialog) obj;
                TextView tvCount2 = (TextView) obj2;
                int defaultMode3 = OthersFragment.DEFAULT_MODE;
                e_2.q(othersFragment, "this$0");
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog3, "dialog");
                e_2.q(tvCount2, "tvCount");
                othersFragment.progressDialog = dialog3;
                // Stays true until OthersClickAction's fallback branch sets it to false.
                othersFragment.injected = true;
                // Example: four items show "0/4" before deleteItems starts.
                tvCount2.setText("0/" + arrayList.size());
                HiddenOthersViewModel viewModel3 = othersFragment.getViewModel();
                CountLabelUpdater countLabelUpdater2 = new CountLabelUpdater(tvCount2, arrayList, 17);
                // Completion with dismiss index 3: Processing is cleared, observeViewModel runs
                // and the dialog is dismissed.
                viewModel3.deleteItems(arrayList, new OthersDialogDismissAction(othersFragment, dialog3, 3), countLabelUpdater2);
                return unit;
        }
    }
}
