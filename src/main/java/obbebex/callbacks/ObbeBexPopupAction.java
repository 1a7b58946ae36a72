package obbebex.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click on a row of the hidden-document popup (hidden_view_popup). mode is the row: 0 share, 1
 * rename, 2 unhide, any other value delete. Each row dismisses the popup and adds the item at
 * position to the fragment's documentsList before acting on that list.
 */
public final class ObbeBexPopupAction implements Function1 {
    public final int mode;
    public final ObbeBexFragment fragment;
    public final int position;
    public final PopupWindow popupWindow;

    public ObbeBexPopupAction(PopupWindow popupWindow, ObbeBexFragment fragment, int position, int mode) {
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
        ObbeBexFragment fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        View it = (View) obj;
        e_2.q(popupWindow, "$popupWindow");
        e_2.q(fragment, "this$0");
        e_2.q(it, "it");
        popupWindow.dismiss();
        ArrayList documents = fragment.documentsList;
        documents.add(fragment.getObbeBexAdapter().getItems().get(position));
        if (mode == 1) {
            ObbeBexFragment.processSelectedDocument(fragment, documents);
            return unit;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.getHideMediaDialogExtensions();
            switch (mode) {
                case 0:
                    DialogHelper.showShareDialog(activity, new SelectionDialogHandler(fragment, documents));
                    break;
                case 2:
                    // DeleteAction type 0 unhides the items, any other type deletes them.
                    DialogHelper.showUnhideDialog(activity, new DeleteAction(fragment, activity, documents, 0));
                    break;
                default:
                    DialogHelper.showDeleteDialog(activity, new DeleteAction(fragment, activity, documents, 1));
                    break;
            }
        }
        return unit;
    }
}
