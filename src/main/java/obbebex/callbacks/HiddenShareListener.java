package obbebex.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click handler of the hidden documents' selection toolbar. Mode 0 (the share row) shares the
 * selection and any other value (the rename row) renames the single selected document. Size
 * limits are checked before anything runs.
 */
public final class HiddenShareListener implements Function1 {
    public final int mode;
    public final ArrayList selectedList;
    public final ObbeBexFragment fragment;
    public final Activity activity;

    public HiddenShareListener(ArrayList selectedList, ObbeBexFragment fragment, Activity activity, int mode) {
        this.mode = mode;
        this.selectedList = selectedList;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        ObbeBexFragment fragment = this.fragment;
        ArrayList selectedList = this.selectedList;
        View it = (View) obj;
        e_2.q(selectedList, "$selectedList");
        e_2.q(fragment, "this$0");
        e_2.q(activity, "$activity");
        e_2.q(it, "it");
        if (mode == 0) {
            // Sharing allows at most 100 items; 101 shows the share_allowed toast instead.
            if (selectedList.size() <= 100) {
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    fragment.getHideMediaDialogExtensions();
                    DialogHelper.showShareDialog(activity2, new SelectionDialogHandler(fragment, selectedList));
                }
            } else {
                Toast.makeText(activity, fragment.getString(R.string.share_allowed), 0).show();
            }
        } else {
            // Renaming needs exactly one selected item; zero or several show the one_item toast.
            if (selectedList.size() == 1) {
                ObbeBexFragment.processSelectedDocument(fragment, selectedList);
            } else {
                Toast.makeText(activity, fragment.getString(R.string.one_item), 0).show();
            }
        }
        return unit;
    }
}
