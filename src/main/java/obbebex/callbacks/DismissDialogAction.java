/*
 * Completion callback that runs when background document work ends. It writes Processing=false to
 * the fragment's shared preferences, refreshes the fragment, and then dismisses the dialog it was
 * built with. Type 0 resets and clears the adapter selection. Every other type, 1 through 5 and
 * default, calls observeViewModel instead, so those branches behave identically. The type code
 * only records which flow created it: 0 comes from SelectionDialogHandler type 1, 1 and 4 from
 * ProgressDialogHandler, 2 and 3 from FragmentClickHandler, and 5 from SelectionDialogHandler's
 * default branch.
 */
package obbebex.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final int type;
    public final ObbeBexFragment fragment;
    /**
     * The progress or confirmation dialog to close once the work is finished; every branch calls
     * dismiss on it, so it must not be null.
     */
    public final Dialog dialog;

    public DismissDialogAction(ObbeBexFragment obbeBexFragment, Dialog dialog, int type) {
        this.type = type;
        this.fragment = obbeBexFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Dialog dialog = this.dialog;
        ObbeBexFragment obbeBexFragment = this.fragment;
        switch (type){
            case 0:
                // The flag is cleared first, so Processing is already false by the time the dialog
                // goes away.
                SharedPreferences.Editor edit = obbeBexFragment.getSharedPreferences().edit();
                edit.putBoolean("Processing", false);
                edit.apply();
                // After a list restore the selection is both reset and cleared, and the data is
                // not reloaded through observeViewModel.
                obbeBexFragment.getObbeBexAdapter().resetSelection();
                obbeBexFragment.getObbeBexAdapter().clearSelection();
                dialog.dismiss();
                break;
            case 1:
                SharedPreferences.Editor edit2 = obbeBexFragment.getSharedPreferences().edit();
                edit2.putBoolean("Processing", false);
                edit2.apply();
                // Types 1 to 5 and default run the same three steps; only the flow that created
                // them differs.
                obbeBexFragment.observeViewModel();
                dialog.dismiss();
                break;
            case 2:
                SharedPreferences.Editor edit3 = obbeBexFragment.getSharedPreferences().edit();
                edit3.putBoolean("Processing", false);
                edit3.apply();
                obbeBexFragment.observeViewModel();
                dialog.dismiss();
                break;
            case 3:
                SharedPreferences.Editor edit4 = obbeBexFragment.getSharedPreferences().edit();
                edit4.putBoolean("Processing", false);
                edit4.apply();
                obbeBexFragment.observeViewModel();
                dialog.dismiss();
                break;
            case 4:
                SharedPreferences.Editor edit5 = obbeBexFragment.getSharedPreferences().edit();
                edit5.putBoolean("Processing", false);
                edit5.apply();
                obbeBexFragment.observeViewModel();
                dialog.dismiss();
                break;
            case 5:
                SharedPreferences.Editor edit6 = obbeBexFragment.getSharedPreferences().edit();
                edit6.putBoolean("Processing", false);
                edit6.apply();
                obbeBexFragment.observeViewModel();
                dialog.dismiss();
                break;
            // Any type above 5 lands here and does the same as types 1 to 5.
            default:
                SharedPreferences.Editor edit7 = obbeBexFragment.getSharedPreferences().edit();
                edit7.putBoolean("Processing", false);
                edit7.apply();
                obbeBexFragment.observeViewModel();
                dialog.dismiss();
                break;
        }
        return unit;
    }
}
