package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_dashboard_cover: calLay, the dummy view AppMainDashboard shows on start and hides in
 * onStop; it is see-through and lets touches reach the dashboard below.
 */
public final class LayoutDashboardCoverBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout calLay;

    public LayoutDashboardCoverBinding(FrameLayout rootView, FrameLayout calLay) {
        this.rootView = rootView;
        this.calLay = calLay;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDashboardCoverBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout calLay = (FrameLayout) view;
        return new LayoutDashboardCoverBinding(calLay, calLay);
    }
}
