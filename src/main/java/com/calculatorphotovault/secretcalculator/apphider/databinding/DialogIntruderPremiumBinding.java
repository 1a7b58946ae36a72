/*
 * Exposes the dialog's root and its two buttons, looked up under a view the caller has already
 * inflated.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of dialog__intruder_premium: the upgrade prompt shown when the free intruder selfies run out.
 */
public final class DialogIntruderPremiumBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnOkay;
    public final TextView btnCancel;

    public DialogIntruderPremiumBinding(LinearLayout rootView, TextView btnOkay, TextView btnCancel) {
        this.rootView = rootView;
        this.btnOkay = btnOkay;
        this.btnCancel = btnCancel;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Rejects a null root; a button id that is not found leaves that field null.
     */
    public static DialogIntruderPremiumBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogIntruderPremiumBinding((LinearLayout) view, (TextView) view.findViewById(R.id.btnOkay), (TextView) view.findViewById(R.id.btnCancel));
    }
}
