/*
 * Handles the callback a dialog fires once it is shown: it takes the Dialog and one more argument,
 * then starts one of three APK jobs chosen by caseIndex. Every branch first stores the dialog in
 * the fragment's progressDialog and then hands the list to the fragment's HiddenApkViewModel. Case
 * 0 runs ApkSingleTransferJob on one item with a name string, case 1 runs ApkListRestoreJob over
 * the list, and any other index calls hideApks. Progress returns through CountLabelUpdater, and
 * completion through ProcessingDismissAction or ApkFragmentAction2.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.TextView;


import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import java.util.ArrayList;

import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.hidemedia.transfer.ApkListRestoreJob;
import app.hidemedia.transfer.ApkSingleTransferJob;
import androidx.lifecycle.ViewModelKt;

public final class ApkDialogAction
        implements Function2 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own branches, and every other value takes the
     * hideApks path.
     */
    public final int caseIndex;
    public final ArrayList items;
    public final ApkFragment fragment;

    public ApkDialogAction(ApkFragment fragment, ArrayList items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * The two-argument form always picks case 1, so at invoke time the second argument must be the
     * count TextView.
     */
    public ApkDialogAction(ApkFragment fragment, ArrayList list) {
        this.caseIndex = 1;
        items = list;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = caseIndex;
        ArrayList list = items;
        ApkFragment fragment = this.fragment;
        Dialog dialog = (Dialog) obj;
        switch (i) {
            case 0:
                // Here the second argument is the new name. Only the first list element is used,
                // so the list must not be empty, or get(0) throws IndexOutOfBoundsException.
                String name = (String) obj2;
                fragment.progressDialog = dialog;
                HiddenApkViewModel hiddenApkViewModel = fragment.getViewModel();
                HideMediaModelDB hideMediaModelDB = (HideMediaModelDB) list.get(0);
                ApkFragmentAction2 apkFragmentCallback = new ApkFragmentAction2(fragment, 1);
                // The rename runs on Dispatchers.IO in the view model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hiddenApkViewModel), Dispatchers.IO, new ApkSingleTransferJob(hiddenApkViewModel, name, hideMediaModelDB, apkFragmentCallback, null), 2);
                break;

            case 1:
                TextView tvCount = (TextView) obj2;
                // The label starts at zero done out of the list size, for example 0/3 for three
                // items, and CountLabelUpdater mode 0 updates it from there.
                tvCount.setText("0/" + list.size());
                // The Processing flag is written before the job is launched, so it is already set
                // while the job runs.
                fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                fragment.progressDialog = dialog;
                HiddenApkViewModel hiddenApkViewModel2 = fragment.getViewModel();
                CountLabelUpdater countLabelUpdater = new CountLabelUpdater(tvCount, list, 0);
                ProcessingDismissAction processingDismissAction = new ProcessingDismissAction(fragment, dialog, 0);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hiddenApkViewModel2), Dispatchers.IO, new ApkListRestoreJob(hiddenApkViewModel2, list, countLabelUpdater, processingDismissAction, null), 2);
                break;

            default:
                TextView tvCount2 = (TextView) obj2;
                fragment.progressDialog = dialog;
                // contextReady is raised before hideApks. No Processing flag is written in this
                // branch; the shown caller, ApkProcessAction, writes it before opening this
                // dialog.
                fragment.contextReady = true;
                tvCount2.setText("0/" + list.size());
                HiddenApkViewModel hiddenApkViewModel3 = fragment.getViewModel();
                CountLabelUpdater countLabelUpdater2 = new CountLabelUpdater(tvCount2, list, 1);
                ProcessingDismissAction processingDismissAction2 = new ProcessingDismissAction(fragment, dialog, 2);
                hiddenApkViewModel3.hideApks(list, processingDismissAction2, countLabelUpdater2);
                break;
        }
        return unit;
    }

}
