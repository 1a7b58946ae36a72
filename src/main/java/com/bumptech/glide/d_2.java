/*
 * Static helpers for Hilt view-model factories and argument checks; H resolves a fragment to its
 * host activity and hands off to C.
 */
package com.bumptech.glide;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ViewModelInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Static helpers that R8 merged into one class (not Glide): Hilt view-model factories, map-entry
 * and empty-array checks.
 */
public final class d_2 {

    public static ViewModelProvider.Factory C(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // The activity must implement GeneratedComponentManager, and its component must implement
        // ViewModelInjector; otherwise the casts throw ClassCastException.
        return ((ViewModelInjector) ((GeneratedComponentManager) activity).generatedComponent()).provideViewModelFactory().fromActivity(activity, delegateFactory);
    }

    /**
     * Checks the key before the value, and each message names the other half of the entry.
     */
    public static void g(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static ViewModelProvider.Factory H(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return C(fragment.requireActivity(), delegateFactory);
    }

    /**
     * Treats null and zero-length arrays alike.
     */
    public static boolean T(Object[] values) {
        return values == null || values.length == 0;
    }
}
