/*
 * Two-argument callback that receives a dialog plus either a string or a count label, and starts
 * background work on a list of document items chosen by its type code. Type 0 moves only the first
 * item, with the given string, through DocumentSingleTransferJob. Type 1 restores the whole list
 * with DocumentListRestoreJob. Both run in the view model's scope on Dispatchers.IO, and the
 * default branch calls hideDocuments. Each flow stores the dialog in the fragment's progressDialog
 * and hands over a completion callback: FragmentCallback 1 for type 0, and DismissDialogAction 0
 * or 5 otherwise.
 */
package obbebex.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import helpers.ActivityFinisher;

import launcher.CoroutineLauncher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.Dispatchers;

import app.hidemedia.transfer.DocumentListRestoreJob;
import app.hidemedia.transfer.DocumentSingleTransferJob;

import app.gallery.CountLabelUpdater;

public final class SelectionDialogHandler implements Function2 {
    public final int type;
    public final ArrayList items;
    public final ObbeBexFragment fragment;

    /**
     * Without a type code the handler uses type 1, the list restore.
     */
    public SelectionDialogHandler(ObbeBexFragment obbeBexFragment, ArrayList arrayList) {
        this.type = 1;
        this.items = arrayList;
        this.fragment = obbeBexFragment;
    }

    public SelectionDialogHandler(ObbeBexFragment obbeBexFragment, ArrayList arrayList, int type) {
        this.type = type;
        this.fragment = obbeBexFragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ArrayList arrayList = this.items;
        ObbeBexFragment obbeBexFragment = this.fragment;
        switch (type){
            case 0:
                Dialog dialog2 = (Dialog) obj;
                String str = (String) obj2;
                obbeBexFragment.progressDialog = dialog2;
                ObbeBexViewModel viewModel = obbeBexFragment.getViewModel();
                // Type 0 needs a non-empty list: only element 0 is read, and an empty list throws
                // IndexOutOfBoundsException here.
                HideMediaModelDB hideMediaModelDB = (HideMediaModelDB) arrayList.get(0);
                FragmentCallback fragmentCallback = new FragmentCallback(obbeBexFragment, 1);
                // Completion goes to FragmentCallback 1, which clears Processing and the adapter
                // selection but leaves the dialog open.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.IO, new DocumentSingleTransferJob(viewModel, str, hideMediaModelDB, fragmentCallback, null), 2);
                break;
            case 1:
                Dialog dialog3 = (Dialog) obj;
                TextView textView = (TextView) obj2;
                // The count label starts from the prefix 0/ and the list size before the job
                // updates it.
                ActivityFinisher.setCountText("0/", arrayList.size(), textView);
                obbeBexFragment.progressDialog = dialog3;
                // Type 1 sets Processing itself before starting the job; DismissDialogAction 0
                // clears it again at the end.
                SharedPreferences.Editor edit = obbeBexFragment.getSharedPreferences().edit();
                edit.putBoolean("Processing", true);
                edit.apply();
                ObbeBexViewModel viewModel2 = obbeBexFragment.getViewModel();
                CountLabelUpdater countLabelUpdater = new CountLabelUpdater(textView, arrayList, 10);
                DismissDialogAction dismissDialogAction = new DismissDialogAction(obbeBexFragment, dialog3, 0);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.IO, new DocumentListRestoreJob(viewModel2, arrayList, countLabelUpdater, dismissDialogAction, null), 2);
                break;
            default:
                Dialog dialog4 = (Dialog) obj;
                TextView textView2 = (TextView) obj2;
                obbeBexFragment.progressDialog = dialog4;
                obbeBexFragment.injected = true;
                // For three items the label reads 0/3 until CountLabelUpdater 13 changes it.
                textView2.setText("0/" + arrayList.size());
                ObbeBexViewModel viewModel3 = obbeBexFragment.getViewModel();
                CountLabelUpdater countLabelUpdater2 = new CountLabelUpdater(textView2, arrayList, 13);
                // As in ProgressDialogHandler, injected is set for this flow; hideDocuments then
                // starts with DismissDialogAction 5 as its completion.
                viewModel3.hideDocuments(arrayList, new DismissDialogAction(obbeBexFragment, dialog4, 5), countLabelUpdater2);
                break;
        }
        return unit;
    }
}
