package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component holder: the application, activities and fragments hand out their component
 * through generatedComponent().
 */
public interface ComponentManagerHolder extends GeneratedComponentManager<Object> {
}
