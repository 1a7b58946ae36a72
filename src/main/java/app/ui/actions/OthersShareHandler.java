/*
 * Click callbacks for actions on a multi-selection in an OthersFragment. Mode 0 opens a share
 * dialog when at most 100 items are selected and otherwise shows a limit toast. Any other mode
 * processes the selection only when exactly one item is selected, and otherwise shows a toast. The
 * toasts use the Activity passed in. The share dialog uses fragment.getActivity() and is skipped
 * when that is null. Unit is always returned.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OthersShareHandler implements Function1 {
    public final int mode;
    public final ArrayList selectedList;
    public final OthersFragment fragment;
    /**
     * Used only for toasts, so a toast can appear even while the fragment is detached.
     */
    public final Activity activity;

    public OthersShareHandler(ArrayList selectedList, OthersFragment fragment, Activity activity, int mode) {
        this.mode = mode;
        this.selectedList = selectedList;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override// kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        OthersFragment fragment = this.fragment;
        ArrayList selectedList = this.selectedList;
        // Mode is read straight from the field; any value other than 0 takes the single-item
        // branch.
        switch (mode) {
            case 0:
                View it = (View) obj;
                e_2.q(selectedList, "$selectedList");
                e_2.q(fragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(it, "it");
                // The limit is inclusive: 100 items open the dialog and 101 show the toast. An
                // empty selection also passes this check.
                if (selectedList.size() <= 100) {
                    int defaultMode = OthersFragment.DEFAULT_MODE;
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        fragment.getHideMediaDialogExtensions();
                        DialogHelper.showShareDialog(activity2, new OthersCountAction(fragment, selectedList, 1));
                    }
                } else {
                    // The flag 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, fragment.getString(R.string.share_allowed), 0).show();
                }
                break;
            default:
                View it2 = (View) obj;
                e_2.q(selectedList, "$selectedList");
                e_2.q(fragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(it2, "it");
                // Exactly one item is required: zero or two and more items show the toast instead.
                if (selectedList.size() == 1) {
                    // The whole list is passed on, and the check above guarantees it holds one
                    // entry.
                    OthersFragment.processSelectedOther(fragment, selectedList);
                } else {
                    Toast.makeText(activity, fragment.getString(R.string.one_item), 0).show();
                }
                break;
        }
        return unit;
    }
}
