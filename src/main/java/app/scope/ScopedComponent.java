package app.scope;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt's view-model component, as the app's ViewModelComponent implements it.
 */
public interface ScopedComponent extends ViewModelComponent {
}
