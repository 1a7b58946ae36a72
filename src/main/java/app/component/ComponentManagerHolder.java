package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component holder: the application, activities and fragments hand out their component
 * through generatedComponent().
 */
public interface ComponentManagerHolder extends GeneratedComponentManager<Object> {
    /**
     * Some screens and their component manager name generatedComponent() componentObject(): each
     * holder implements one of the two names, and the other hands on to it.
     */
    default Object componentObject() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return componentObject();
    }
}
