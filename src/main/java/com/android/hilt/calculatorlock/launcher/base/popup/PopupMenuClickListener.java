package com.android.hilt.calculatorlock.launcher.base.popup;

import android.view.View;

import app.binding.TrashBinding;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Click listener chosen by kind. Kind 3 is the trash screen's select-all checkbox: binding is the
 * TrashBinding, owner the TrashFragment, payload the Activity. The adapter's selection listener
 * updates the toolbars and the count afterwards.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;
    public final Object owner;
    public final Object payload;

    public PopupMenuClickListener(int kind, Object binding, Object owner, Object payload) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                TrashBinding trashBinding = (TrashBinding) this.binding;
                TrashFragment trashFragment = (TrashFragment) this.owner;
                if (trashBinding.selectAllCheckBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    trashFragment.getTrashAdapter().setAllSelected(true);
                    return;
                }
                trashBinding.selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                trashFragment.getTrashAdapter().setAllSelected(false);
                return;
            default:
                return;
        }
    }
}
