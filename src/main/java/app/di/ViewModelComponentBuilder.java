package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Set;

/**
 * Builds a new ViewModelComponent for each requested view model and returns the view model of the
 * ViewModelFactory whose index is the position of the view model's class name in keys.
 */
public final class ViewModelComponentBuilder implements ViewModelProvider.Factory {
    public final ApplicationComponent2 component;
    public final ArrayList<String> keys;

    public ViewModelComponentBuilder(ApplicationComponent2 component, Set<String> keys) {
        this.component = component;
        this.keys = new ArrayList<>(keys);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        int index = this.keys.indexOf(modelClass.getName());
        if (index < 0) {
            throw new IllegalArgumentException("No view model factory for " + modelClass.getName());
        }
        ViewModelComponent owner = new ViewModelComponent(this.component, null);
        return modelClass.cast(new ViewModelFactory(this.component, owner, index).get());
    }
}
