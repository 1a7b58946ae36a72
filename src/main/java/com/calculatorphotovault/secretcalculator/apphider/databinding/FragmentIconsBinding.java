/*
 * Exposes the icon screen's toolbar, the two lists with their loading bars, the system-default box
 * and the apply button as typed fields, resolved once in the constructor.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_icons: the icon previews, the shape buttons, the system-default box and apply.
 */
public final class FragmentIconsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbarIcons;
    public final ProgressBar progressBarIcons;
    public final RecyclerView iconsRv;
    public final ProgressBar progressBarIconBtns;
    public final RecyclerView iconBtnsRv;
    public final CheckBox chkBoxSystemDefault;
    public final Button btnApply;

    /**
     * Each list has its own progress bar field. No lookup is checked, so an absent id leaves null
     * and a mismatched view type throws ClassCastException.
     */
    public FragmentIconsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbarIcons = rootView.findViewById(R.id.toolbarIcons);
        this.progressBarIcons = rootView.findViewById(R.id.progressBarIcons);
        this.iconsRv = rootView.findViewById(R.id.iconsRv);
        this.progressBarIconBtns = rootView.findViewById(R.id.progressBarIconBtns);
        this.iconBtnsRv = rootView.findViewById(R.id.iconBtnsRv);
        this.chkBoxSystemDefault = rootView.findViewById(R.id.chkBoxSystemDefault);
        this.btnApply = rootView.findViewById(R.id.btnApply);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached against parent, then adds the root only when attachToParent is true;
     * parent must be non-null in that case.
     */
    public static FragmentIconsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_icons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentIconsBinding((LinearLayout) root);
    }
}
