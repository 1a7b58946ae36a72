package app.inject;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Hilt's holder of the activity's view-model creation extras, kept in the retained view model.
 */
public final class ViewModelCreationHolder {
    public CreationExtras extras;
    public CreationExtras creationExtras;

    public final boolean isReady() {
        return this.extras == null && this.creationExtras == null;
    }
}
