package app.inject;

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
}
