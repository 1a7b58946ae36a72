/*
 * Start callback for the four-view progress dialog; it receives the Dialog, a cancel ImageView, a
 * title TextView and a count TextView, in that order. Both branches store the dialog in the
 * fragment's progressDialog, set contextReady, reset the count to 0% and start work on the
 * fragment's HiddenApkViewModel. Case 0 titles the dialog with the deleting string and calls
 * hideApks. Any other index titles it with the unhiding string and starts
 * drareViaManager.launchHideJob in the view model's scope. Progress text comes back through
 * CountLabelUpdater, and completion through ProcessingDismissAction.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ads.AppUtils;
import androidx.lifecycle.ViewModelKt;

public final class ApkProgressAction
        implements Function4 {
    public final int caseIndex;
    public final ApkFragment fragment;
    /**
     * Used only to read string resources for the dialog title.
     */
    public final FragmentActivity context;
    public final ArrayList items;

    public ApkProgressAction(ApkFragment fragment, FragmentActivity activity, ArrayList items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        context = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i3 = caseIndex;

        switch (i3) {
            case 0: {
                Dialog dialog = (Dialog) obj;
                ImageView ivCancel = (ImageView) obj1;
                TextView tvTitle = (TextView) obj2;
                TextView tvCount = (TextView) obj3;
                fragment.progressDialog = dialog;
                // The cancel icon is made visible and then invisible, so in this branch it ends up
                // hidden.
                AppUtils.makeVisible(ivCancel);
                fragment.contextReady = true;
                AppUtils.makeInvisible(ivCancel);
                tvTitle.setText(context.getResources().getString(R.string.deleting));
                tvCount.setText("0%");
                HiddenApkViewModel viewModel = fragment.getViewModel();
                // CountLabelUpdater mode 2 drives the percentage label, and
                // ProcessingDismissAction mode 4 is passed to hideApks along with it.
                CountLabelUpdater countUpdater = new CountLabelUpdater(tvCount, items, 2);
                viewModel.hideApks(items, new ProcessingDismissAction(fragment, dialog, 4), countUpdater);
                return unit;
            }

            default: {
                Dialog dialog2 = (Dialog) obj;
                ImageView ivCancel2 = (ImageView) obj1;
                TextView tvTitle2 = (TextView) obj2;
                TextView tvCount2 = (TextView) obj3;
                fragment.progressDialog = dialog2;
                // In this branch the cancel icon stays visible.
                AppUtils.makeVisible(ivCancel2);
                fragment.contextReady = true;
                tvTitle2.setText(context.getResources().getString(R.string.unhiding));
                tvCount2.setText("0%");
                HiddenApkViewModel viewModel2 = fragment.getViewModel();
                CountLabelUpdater countUpdater2 = new CountLabelUpdater(tvCount2, items, 3);
                ProcessingDismissAction progressUpdater2 = new ProcessingDismissAction(fragment, dialog2, 5);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel2);
                // Unlike case 0, this goes through drareViaManager with the view model scope
                // passed in. It is the same manager whose resetHiding is called by the cancel
                // cases in ApkFragmentAction.
                viewModel2.drareViaManager.launchHideJob(viewModelScope, items, countUpdater2, progressUpdater2);
                return unit;
            }
        }
    }

}
