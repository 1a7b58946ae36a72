/*
 * Routes a list item tap to one of two places: for kind 0, the item listener of an alert dialog;
 * for any other kind, a dropdown dialog that copies the choice into its spinner. The kind also
 * decides how owner and holder are cast, and only kind 0 reads holder.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import app.hidemedia.DropdownDialog;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public DialogItemClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                AlertParams alertParams = (AlertParams) this.owner;
                DialogInterface.OnClickListener onClickListener = alertParams.onClickListener;
                AlertDialogController controller = (AlertDialogController) this.holder;
                onClickListener.onClick(controller.dialog, i);
                // Single-choice lists stay open so the checked item can still change; other lists
                // close after the listener has received the position.
                if (!alertParams.isSingleChoice) {
                    controller.dialog.dismiss();
                    return;
                }
                return;
            default:
                DropdownDialog dropdownDialog = (DropdownDialog) this.owner;
                // The spinner's selection is updated first. The item click is replayed, with the
                // adapter's id for position i, only when the spinner has an item click listener,
                // and the dialog is dismissed in both cases.
                dropdownDialog.spinner.setSelection(i);
                if (dropdownDialog.spinner.getOnItemClickListener() != null) {
                    dropdownDialog.spinner.performItemClick(view, i, dropdownDialog.adapter.getItemId(i));
                }
                dropdownDialog.dismiss();
                return;
        }
    }
}
