/*
 * Holds typed references to the dashboard root, its fragment host and the included cover layout,
 * all resolved once in inflate.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of activity_app_main_dashboard: the dashboard graph's host (fragment_container) and the cover
 * layout (dummyView).
 */
public final class ActivityAppMainDashboardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;
    public final LayoutDashboardCoverBinding dummyView;

    public ActivityAppMainDashboardBinding(FrameLayout rootView, FragmentContainerView fragmentContainer, LayoutDashboardCoverBinding dummyView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.dummyView = dummyView;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from the XML until it is placed
     * in a parent.
     */
    public static ActivityAppMainDashboardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_app_main_dashboard, null, false);
        FragmentContainerView fragmentContainer = root.findViewById(R.id.fragment_container);
        View cover = root.findViewById(R.id.dummyView);
        // Both child views are required, so a missing one fails at once with NullPointerException
        // instead of leaving a null field.
        if (fragmentContainer == null || cover == null) {
            throw new NullPointerException("Missing required view in activity_app_main_dashboard");
        }
        // Wraps the cover view in its own binding, so its children are reached through dummyView.
        return new ActivityAppMainDashboardBinding((FrameLayout) root, fragmentContainer, LayoutDashboardCoverBinding.bind(cover));
    }
}
