package app.inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * Hilt's view-model factory holder of an activity: the keys of the Hilt view models and the
 * builder of their view-model component.
 */
public final class InternalFactoryFactory {
    public final Set<String> keys;
    public final Object viewModelComponentBuilder;

    public InternalFactoryFactory(Set<String> keys, Object viewModelComponentBuilder) {
        this.keys = keys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    /**
     * View models named in keys come from the view-model component builder, all others from the
     * owner's default factory.
     */
    public final ViewModelProvider.Factory fromActivity(Object owner, final ViewModelProvider.Factory delegateFactory) {
        final ViewModelProvider.Factory hiltFactory = (ViewModelProvider.Factory) this.viewModelComponentBuilder;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (keys.contains(modelClass.getName())) {
                    return hiltFactory.create(modelClass);
                }
                return delegateFactory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (keys.contains(modelClass.getName())) {
                    return hiltFactory.create(modelClass);
                }
                return delegateFactory.create(modelClass, extras);
            }
        };
    }
}
