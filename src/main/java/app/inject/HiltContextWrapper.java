/*
 * Two constructors, one from a Context and one from a LayoutInflater, both delegate to
 * FragmentComponentManager.createContextWrapper with the fragment.
 */
package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/* Hilt's fragment context: a ContextWrapper around the wrapper FragmentComponentManager makes. */
public final class HiltContextWrapper extends ContextWrapper {
    /**
     * The fragment-scoped wrapper must be built before super, because the base context is set
     * there.
     */
    public HiltContextWrapper(Context context, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(context, fragment));
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
