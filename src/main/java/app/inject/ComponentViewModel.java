package app.inject;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The retained view model that keeps an activity's retained component (ServiceModule) and its
 * creation-extras holder across configuration changes.
 */
public final class ComponentViewModel extends ViewModel {
    public final ActivityRetainedComponent component;
    public final ViewModelCreationHolder creationHolder;

    public ComponentViewModel(ActivityRetainedComponent component, ViewModelCreationHolder creationHolder) {
        this.component = component;
        this.creationHolder = creationHolder;
    }
}
