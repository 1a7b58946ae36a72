/*
 * Merges three StateHolder objects into one change source. The constructor reads each holder once
 * from the CompositeParams providers, registers it with the registry and subscribes this object to
 * it. After that, an onUpdate from any of the three is relayed to the callbacks added through
 * addListener. The enabled and capacity values are only copied into public fields here, and
 * onBatch ignores its arguments.
 */
package app.composite;

import java.util.ArrayList;
import java.util.List;

import app.model.CompositeParams;
import app.registry.ListenerRegistry;
import app.state.FolderSelectionCallback;
import app.state.StateHolder;

public final class CompositeListener implements ActionModeRef, FolderSelectionCallback {
    public final StateHolder primaryState;
    public final StateHolder secondaryState;
    public final StateHolder tertiaryState;
    public final boolean enabled;
    public final int capacity;
    public final ArrayList listeners;

    /**
     * The listener list is created before the three subscriptions, so an onUpdate that arrives
     * while subscribing loops over an empty list instead of hitting null.
     */
    public CompositeListener(ListenerRegistry registry, CompositeParams params) {
        this.listeners = new ArrayList();
        this.enabled = params.enabled;
        this.capacity = params.capacity;
        this.primaryState = (StateHolder) params.primary.get();
        this.secondaryState = (StateHolder) params.secondary.get();
        this.tertiaryState = (StateHolder) params.tertiary.get();
        registry.register(this.primaryState);
        registry.register(this.secondaryState);
        registry.register(this.tertiaryState);
        this.primaryState.addListener(this);
        this.secondaryState.addListener(this);
        this.tertiaryState.addListener(this);
    }

    /**
     * Duplicates are not filtered, so a callback added twice is notified twice for each update.
     */
    public void addListener(FolderSelectionCallback listener) {
        this.listeners.add(listener);
    }

    // Forwards a change of any of the three states to every registered listener.
    @Override
    public void onUpdate() {
        // size() is read on every pass, so a listener added during notification is also called in
        // the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((FolderSelectionCallback) this.listeners.get(i)).onUpdate();
        }
    }

    /**
     * Batch notifications are not relayed; only onUpdate reaches the registered callbacks.
     */
    @Override
    public void onBatch(List ids, List flags) {
    }
}
