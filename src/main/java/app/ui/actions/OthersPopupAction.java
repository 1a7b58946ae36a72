/*
 * Handles one entry of a per-item popup menu for an OthersFragment. Every mode first dismisses the
 * popup and appends the adapter item at position to the fragment's documentsList. It then acts on
 * that list: mode 0 opens a share dialog, 1 calls processSelectedOther, 2 opens a delete dialog,
 * and any other mode opens an unhide dialog. documentsList is the fragment's own field and is
 * passed along without a copy. The dialogs and the later calls therefore all see the same list
 * object. Unit is always returned.
 */
package app.ui.actions;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OthersPopupAction implements Function1 {
    public final int mode;
    public final OthersFragment fragment;
    /**
     * Must be a valid index into the adapter's current items when the menu entry is clicked, not
     * when the popup was built.
     */
    public final int position;
    public final PopupWindow popupWindow;

    public OthersPopupAction(PopupWindow popupWindow, OthersFragment fragment, int position, int mode) {
        this.mode = mode;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        int position = this.position;
        OthersFragment fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (mode) {
            case 0: {
                View it = (View) obj;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");
                // The popup is closed before the list is touched, so it is gone even if the lookup
                // below throws.
                popupWindow.dismiss();
                ArrayList documents = fragment.documentsList;
                // A single-item action still goes through the fragment's list, so the shared
                // dialogs and helpers can take a list in every case.
                documents.add(fragment.getOthersAdapter().getItems().get(position));
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity the item has still been added, but no share dialog
                // appears.
                if (activity != null) {
                    fragment.getHideMediaDialogExtensions();
                    DialogHelper.showShareDialog(activity, new OthersCountAction(fragment, documents, 1));
                }
                break;
            }
            case 1: {
                View it = (View) obj;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");
                popupWindow.dismiss();
                ArrayList documents = fragment.documentsList;
                documents.add(fragment.getOthersAdapter().getItems().get(position));
                // Unlike the dialog branches, this one needs no activity check and runs
                // immediately.
                OthersFragment.processSelectedOther(fragment, documents);
                break;
            }
            case 2: {
                View it = (View) obj;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");
                popupWindow.dismiss();
                ArrayList documents = fragment.documentsList;
                documents.add(fragment.getOthersAdapter().getItems().get(position));
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    fragment.getHideMediaDialogExtensions();
                    // The delete dialog uses OthersDeleteAction mode 0; the unhide branch below
                    // uses mode 1, matching OthersActionHandler.
                    DialogHelper.showDeleteDialog(activity, new OthersDeleteAction(fragment, activity, documents, 0));
                }
                break;
            }
            // Any mode other than 0, 1 or 2 lands here and leads to unhide.
            default: {
                View it = (View) obj;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");
                popupWindow.dismiss();
                ArrayList documents = fragment.documentsList;
                documents.add(fragment.getOthersAdapter().getItems().get(position));
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    fragment.getHideMediaDialogExtensions();
                    DialogHelper.showUnhideDialog(activity, new OthersDeleteAction(fragment, activity, documents, 1));
                }
                break;
            }
        }
        return unit;
    }
}
