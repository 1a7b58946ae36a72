/*
 * No-argument completion callback for document work that either closes the fragment's progress
 * dialog or clears the Processing flag, depending on its type code. SelectionDialogHandler builds
 * it with type 1 to run after a single-document transfer job.
 */
package obbebex.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCallback implements Function0 {
    public final int type;
    public final ObbeBexFragment fragment;

    public FragmentCallback(ObbeBexFragment obbeBexFragment, int type) {
        this.type = type;
        this.fragment = obbeBexFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ObbeBexFragment obbeBexFragment = this.fragment;
        switch (type){
            case 0:
                // progressDialog may be null if no dialog was recorded, so it is dismissed only
                // when set, and then the fragment resets its selection.
                Dialog dialog = obbeBexFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                obbeBexFragment.resetSelection();
                break;
            default:
                // Other types leave the dialog open and only clear Processing and the adapter's
                // selection.
                SharedPreferences.Editor edit = obbeBexFragment.getSharedPreferences().edit();
                edit.putBoolean("Processing", false);
                edit.apply();
                obbeBexFragment.getObbeBexAdapter().resetSelection();
                break;
        }
        return unit;
    }
}
