/*
 * Holds typed references to the views of one inflated onboarding layout, so screens can use them
 * without looking each one up again. The static inflate method builds the view tree, adds it to
 * the parent only when asked, and wraps it. The constructor then finds every child by id once.
 * getRoot returns the same ConstraintLayout the binding was built from.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_launcher_onboarding: the onboarding animation, "how it works", the enable
 * button and back.
 */
public final class FragmentLauncherOnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final LottieAnimationView onboaringAnim;
    public final TextView howItWorksBtn;
    public final TextView enterBtn;

    /**
     * Each child is looked up once here. findViewById returns null for an id the layout lacks, so
     * such a field would be null instead of failing at this point.
     */
    public FragmentLauncherOnboardingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.backBtn = rootView.findViewById(R.id.backBtn);
        this.onboaringAnim = rootView.findViewById(R.id.onboaringAnim);
        this.howItWorksBtn = rootView.findViewById(R.id.howItWorksBtn);
        this.enterBtn = rootView.findViewById(R.id.enterBtn);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLauncherOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the root used below is always
        // the inflated layout itself, never the parent. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_launcher_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        return new FragmentLauncherOnboardingBinding((ConstraintLayout) root);
    }
}
