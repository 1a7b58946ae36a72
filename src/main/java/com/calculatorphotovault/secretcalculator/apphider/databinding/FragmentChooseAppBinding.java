/*
 * Looks up every child view of the choose-app layout once, in the constructor, so callers reach
 * them as typed fields. inflate creates the root detached, attaches it only when asked, then
 * builds the binding on it.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_choose_app: the title and search bars, the installed-apps list with its
 * empty state, and the hide sheet with its buttons.
 */
public final class FragmentChooseAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout titleBar;
    public final ImageView ivSearchApps;
    public final ImageView preview;
    public final ImageView icon;
    public final ConstraintLayout searchBar;
    public final ConstraintLayout searchLayout;
    public final EditText searchEditText;
    public final ImageView searchCross;
    public final ConstraintLayout panel;
    public final RecyclerView rvChooseApps;
    public final ProgressBar progressBar;
    public final ConstraintLayout appNotFound;
    public final ImageView badge;
    public final ConstraintLayout hideSheet;
    public final TextView hideButton;
    public final TextView cancelButton;

    /**
     * Looks up each id under rootView and checks nothing, so an id that is not found leaves its
     * field null. Each assignment casts to the field's type, so a view of another class throws
     * ClassCastException here.
     */
    public FragmentChooseAppBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleBar = rootView.findViewById(R.id.titleBar);
        this.ivSearchApps = rootView.findViewById(R.id.ivSearchApps);
        this.preview = rootView.findViewById(R.id.preview);
        this.icon = rootView.findViewById(R.id.icon);
        this.searchBar = rootView.findViewById(R.id.searchBar);
        this.searchLayout = rootView.findViewById(R.id.searchLayout);
        this.searchEditText = rootView.findViewById(R.id.searchEditText);
        this.searchCross = rootView.findViewById(R.id.searchCross);
        this.panel = rootView.findViewById(R.id.panel);
        this.rvChooseApps = rootView.findViewById(R.id.rvChooseApps);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.appNotFound = rootView.findViewById(R.id.appNotFound);
        this.badge = rootView.findViewById(R.id.badge);
        this.hideSheet = rootView.findViewById(R.id.hideSheet);
        this.hideButton = rootView.findViewById(R.id.hideButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attach set to false so that parent still supplies layout params, then adds the
     * view itself when asked. With attachToParent true, parent must not be null.
     */
    public static FragmentChooseAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups search only the new root, so attaching first does not change which views
        // they find.
        return new FragmentChooseAppBinding((ConstraintLayout) root);
    }
}
