/*
 * Opens a confirmation dialog for a batch of fragment items when run as a no-argument callback.
 * Before any dialog appears it writes Processing=true into the fragment's shared preferences. It
 * then picks one of four DialogHelper dialogs from the type code and from
 * AppUtils.isHighRefreshRate on the activity. Each dialog gets handlers from this package that
 * start the background work and end it with a DismissDialogAction, which sets Processing back to
 * false.
 */
package obbebex.callbacks;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.filemanager.HideProgressDialogAction;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAction implements Function0 {
    /**
     * Selects the flow: 0 takes the first branch, and every other value takes the default branch.
     */
    public final int type;
    public final ObbeBexFragment fragment;
    public final FragmentActivity activity;
    /**
     * The raw item list, passed unchanged to every handler built below.
     */
    public final ArrayList items;

    public DeleteAction(ObbeBexFragment obbeBexFragment, FragmentActivity activity, ArrayList arrayList, int type) {
        this.type = type;
        this.fragment = obbeBexFragment;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ArrayList arrayList = this.items;
        FragmentActivity context = this.activity;
        ObbeBexFragment obbeBexFragment = this.fragment;
        switch (type){
            case 0:
                // The flag is written before the dialog is shown, so it is already true when the
                // dialog appears.
                SharedPreferences.Editor edit = obbeBexFragment.getSharedPreferences().edit();
                edit.putBoolean("Processing", true);
                edit.apply();
                if (AppUtils.isHighRefreshRate(context)) {
                    obbeBexFragment.getHideMediaDialogExtensions();
                    // Type 0 on a high refresh rate: FragmentClickHandler 6 later calls
                    // resetHiding with DismissDialogAction 3.
                    DialogHelper.showPrimaryDialog(context, new FragmentClickHandler(obbeBexFragment, 6), new HideProgressDialogAction(obbeBexFragment, arrayList, 6));
                } else {
                    obbeBexFragment.getHideMediaDialogExtensions();
                    // Otherwise FragmentClickHandler 7 (resetHiding, DismissDialogAction 2) is
                    // paired with ProgressDialogHandler 1, which runs launchHideJob under an
                    // unhiding label.
                    DialogHelper.showSecondaryDialog(context, new FragmentClickHandler(obbeBexFragment, 7), new ProgressDialogHandler(obbeBexFragment, context, arrayList, 1));
                }
                break;
            default:
                SharedPreferences.Editor edit2 = obbeBexFragment.getSharedPreferences().edit();
                edit2.putBoolean("Processing", true);
                edit2.apply();
                if (AppUtils.isHighRefreshRate(context)) {
                    obbeBexFragment.getHideMediaDialogExtensions();
                    // SelectionDialogHandler type 2 runs hideDocuments and shows progress as a 0/N
                    // count.
                    DialogHelper.showSelectionDialog(context, new SelectionDialogHandler(obbeBexFragment, arrayList, 2));
                } else {
                    obbeBexFragment.getHideMediaDialogExtensions();
                    // ProgressDialogHandler type 0 shows a deleting label and a percentage while
                    // hideDocuments runs.
                    DialogHelper.showFallbackDialog(context, new ProgressDialogHandler(obbeBexFragment, context, arrayList, 0));
                }
                break;
        }
        // Unit is returned because Function0 callers expect a Kotlin Unit value.
        return unit;
    }
}
