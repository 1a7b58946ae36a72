package obbebex.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click handler of the hidden documents' selection toolbar. Mode 0 (the unhide row) asks to unhide
 * and any other value (the delete row) asks to delete, through DeleteAction of the same number.
 * The selected list is handed to the dialog action itself, not copied.
 */
public final class HiddenActionListener implements Function1 {
    public final int mode;
    public final ObbeBexFragment fragment;
    public final ArrayList selectedList;

    public HiddenActionListener(ObbeBexFragment fragment, ArrayList selectedList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.selectedList = selectedList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArrayList selectedList = this.selectedList;
        ObbeBexFragment fragment = this.fragment;
        View it = (View) obj;
        e_2.q(fragment, "this$0");
        e_2.q(selectedList, "$selectedList");
        e_2.q(it, "it");
        FragmentActivity activity = fragment.getActivity();
        // Without an attached activity the click does nothing.
        if (activity != null) {
            fragment.getHideMediaDialogExtensions();
            if (mode == 0) {
                DialogHelper.showUnhideDialog(activity, new DeleteAction(fragment, activity, selectedList, 0));
            } else {
                DialogHelper.showDeleteDialog(activity, new DeleteAction(fragment, activity, selectedList, 1));
            }
        }
        return unit;
    }
}
