/*
 * Lazily creates and caches one Hilt component: the application's from an
 * ApplicationComponentBuilder, or a fragment's from the entry point of its host activity. The
 * constructor used decides which, since it sets exactly one of builder and fragment.
 * generatedComponent creates it through createComponent on first request and returns that instance
 * afterwards.
 */
package app.inject;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.component.ComponentManagerHolder;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's component manager for the application (built by an ApplicationComponentBuilder) and for
 * fragments (built by the host activity's component through FragmentComponentBuilder).
 */
public final class ComponentManager implements ComponentManagerHolder {
    public final ApplicationComponentBuilder builder;
    public final Fragment fragment;
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published component.
     */
    public volatile Object component;

    public ComponentManager(ApplicationComponentBuilder builder) {
        this.builder = builder;
        this.fragment = null;
    }

    public ComponentManager(Fragment fragment) {
        this.builder = null;
        this.fragment = fragment;
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Rechecked under the lock so two threads racing past the first check create only
                // one component.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public final Object createComponent() {
        if (this.builder != null) {
            return this.builder.get();
        }
        // The fragment must be attached to a host that is a GeneratedComponentManager, or the
        // preconditions throw before the entry point lookup.
        Object host = this.fragment.getHost();
        Preconditions.checkNotNull(host, "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(host instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", host.getClass());
        return EntryPoints.get(host, FragmentComponentBuilder.class).fragmentComponent(this.fragment);
    }
}
