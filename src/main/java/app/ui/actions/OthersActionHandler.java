/*
 * A Function1 callback invoked with the clicked View, which acts on a multi-item selection held by
 * an OthersFragment. Mode 0 opens a delete confirmation and any other mode opens an unhide
 * confirmation. Each passes an OthersDeleteAction built with the same selectedList and a matching
 * mode number. No dialog is shown while the fragment has no activity. Unit is always returned.
 */
package app.ui.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OthersActionHandler implements Function1 {
    public final int mode;
    public final OthersFragment fragment;
    /**
     * Handed to OthersDeleteAction as-is, so later changes to this list are seen by the dialog's
     * action.
     */
    public final ArrayList selectedList;

    public OthersActionHandler(OthersFragment fragment, ArrayList selectedList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.selectedList = selectedList;
    }

    @Override// kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ArrayList selectedList = this.selectedList;
        OthersFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                View it = (View) obj;
                e_2.q(fragment, "this$0");
                e_2.q(selectedList, "$selectedList");
                e_2.q(it, "it");
                int defaultMode = OthersFragment.DEFAULT_MODE;
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null when the fragment is detached; the click then does nothing.
                if (activity != null) {
                    fragment.getHideMediaDialogExtensions();
                    // The delete dialog is paired with OthersDeleteAction mode 0, and the unhide
                    // dialog below with mode 1.
                    DialogHelper.showDeleteDialog(activity, new OthersDeleteAction(fragment, activity, selectedList, 0));
                }
                break;
            // Every mode other than 0 lands here, so 1 and any unexpected value both lead to
            // unhide.
            default:
                View it2 = (View) obj;
                e_2.q(fragment, "this$0");
                e_2.q(selectedList, "$selectedList");
                e_2.q(it2, "it");
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    fragment.getHideMediaDialogExtensions();
                    DialogHelper.showUnhideDialog(activity2, new OthersDeleteAction(fragment, activity2, selectedList, 1));
                }
                break;
        }
        return unit;
    }
}
