/*
 * Inflates the loading layout and binds its two Lottie animation views and its progress bar,
 * failing fast if any of them is absent. inflate inflates the layout detached, optionally adds it
 * to parent, then hands it to bind. bind checks the views in a fixed order and either returns a
 * full binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_loading: the splash animation, the ripple shown on high refresh rate
 * displays, and the progress bar shown otherwise.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView lottieAnimationView;
    public final LottieAnimationView rippleAnimationView;
    public final ProgressBar progressBar;

    public LoadingBinding(ConstraintLayout rootView, LottieAnimationView lottieAnimationView, LottieAnimationView rippleAnimationView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.rippleAnimationView = rippleAnimationView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent. The root is added after inflation so that
     * bind always receives the layout's own root.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static LoadingBinding bind(View root) {
        // id always holds the last id tried, so when a lookup fails the message names that view.
        // For example, if rippleAnimationView is missing, id was just set to it and the progress
        // bar is never searched.
        int id = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(root, id);
        if (lottieAnimationView != null) {
            id = R.id.rippleAnimationView;
            LottieAnimationView rippleAnimationView = ViewBindings.findChildViewById(root, id);
            if (rippleAnimationView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                if (progressBar != null) {
                    // root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new LoadingBinding((ConstraintLayout) root, lottieAnimationView, rippleAnimationView, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
