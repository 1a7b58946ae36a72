/*
 * Exposes the hide-apps screen's header controls, list, loading bar, the two prompt panels, the
 * add and next buttons and the ad container as typed fields, looked up once in the constructor.
 * inflate builds the root detached and attaches it only on request.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_hide_apps: the hidden-apps list, its empty state, the enable-launcher prompt
 * and the ad container.
 */
public final class FragmentHideAppsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final TextView howItWorksBtn;
    public final TextView tvHiddenApps;
    public final ImageView hideNotifications;
    public final RecyclerView rvHiddenApps;
    public final ProgressBar progressBar;
    public final ConstraintLayout clHideApps;
    public final ImageView ivMainHideApps;
    public final TextView btnHideApps;
    public final ConstraintLayout enableLauncher;
    public final ImageView ivMain;
    public final TextView btnEnable;
    public final ImageView ivAddApps;
    /**
     * Comes from Material components and is cast like the other fields.
     */
    public final FloatingActionButton fabNext;
    public final FrameLayout adContainer;

    /**
     * Looks up each id under rootView without checks, so an id absent from the layout leaves its
     * field null. A view of a different class fails the implicit cast with ClassCastException.
     */
    public FragmentHideAppsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.backBtn = rootView.findViewById(R.id.backBtn);
        this.howItWorksBtn = rootView.findViewById(R.id.howItWorksBtn);
        this.tvHiddenApps = rootView.findViewById(R.id.tvHiddenApps);
        this.hideNotifications = rootView.findViewById(R.id.hideNotifications);
        this.rvHiddenApps = rootView.findViewById(R.id.rvHiddenApps);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.clHideApps = rootView.findViewById(R.id.clHideApps);
        this.ivMainHideApps = rootView.findViewById(R.id.ivMainHideApps);
        this.btnHideApps = rootView.findViewById(R.id.btnHideApps);
        this.enableLauncher = rootView.findViewById(R.id.enableLauncher);
        this.ivMain = rootView.findViewById(R.id.ivMain);
        this.btnEnable = rootView.findViewById(R.id.btnEnable);
        this.ivAddApps = rootView.findViewById(R.id.ivAddApps);
        this.fabNext = rootView.findViewById(R.id.fabNext);
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates against parent for layout params but attaches through addView only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static FragmentHideAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hide_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHideAppsBinding((ConstraintLayout) root);
    }
}
