/*
 * Four-argument callback that fills a progress dialog and starts the background job behind it. The
 * arguments must arrive as dialog, icon, title label and percent label, in that order, or the
 * casts fail. Both branches store the dialog in the fragment's progressDialog, set injected to
 * true, and show a localized title with 0%. They then pass a CountLabelUpdater on the percent
 * label and a DismissDialogAction that ends the run. Type 0 hides the icon, shows the deleting
 * text and calls hideDocuments; any other type shows the icon and the unhiding text and calls the
 * manager's launchHideJob.
 */
package obbebex.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.ads.AppUtils;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.gallery.CountLabelUpdater;

public final class ProgressDialogHandler implements Function4 {
    public final int type;
    public final ObbeBexFragment fragment;
    public final FragmentActivity activity;
    public final ArrayList items;

    public ProgressDialogHandler(ObbeBexFragment obbeBexFragment, FragmentActivity activity, ArrayList arrayList, int type) {
        this.type = type;
        this.fragment = obbeBexFragment;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ArrayList arrayList = this.items;
        Context context = this.activity;
        ObbeBexFragment obbeBexFragment = this.fragment;
        switch (type){
            case 0:
                Dialog dialog = (Dialog) obj;
                ImageView imageView = (ImageView) obj2;
                TextView textView = (TextView) obj3;
                TextView textView2 = (TextView) obj4;
                // Storing the dialog lets FragmentCallback type 0 dismiss it later, since this
                // handler keeps no reference to it.
                obbeBexFragment.progressDialog = dialog;
                obbeBexFragment.injected = true;
                AppUtils.makeInvisible(imageView);
                textView.setText(context.getResources().getString(R.string.deleting));
                textView2.setText("0%");
                ObbeBexViewModel viewModel = obbeBexFragment.getViewModel();
                CountLabelUpdater countLabelUpdater = new CountLabelUpdater(textView2, arrayList, 11);
                // hideDocuments takes the completion action before the updater;
                // DismissDialogAction 1 clears Processing, reloads the view model and closes the
                // dialog.
                viewModel.hideDocuments(arrayList, new DismissDialogAction(obbeBexFragment, dialog, 1), countLabelUpdater);
                break;
            default:
                Dialog dialog2 = (Dialog) obj;
                ImageView imageView2 = (ImageView) obj2;
                TextView textView3 = (TextView) obj3;
                TextView textView4 = (TextView) obj4;
                obbeBexFragment.progressDialog = dialog2;
                AppUtils.makeVisible(imageView2);
                obbeBexFragment.injected = true;
                textView3.setText(context.getResources().getString(R.string.unhiding));
                textView4.setText("0%");
                ObbeBexViewModel viewModel2 = obbeBexFragment.getViewModel();
                CountLabelUpdater countLabelUpdater2 = new CountLabelUpdater(textView4, arrayList, 12);
                DismissDialogAction dismissDialogAction = new DismissDialogAction(obbeBexFragment, dialog2, 4);
                // launchHideJob runs in the view model's scope and takes the updater before the
                // completion action, the reverse of the hideDocuments order.
                viewModel2.drareViaManager.launchHideJob(ViewModelKt.getViewModelScope(viewModel2), arrayList, countLabelUpdater2, dismissDialogAction);
                break;
        }
        return unit;
    }
}
