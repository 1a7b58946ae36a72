package app.inject;

/**
 * Entry point implemented by the activity component, AppViewModelFactory.
 */
public interface ViewModelInjector {
    InternalFactoryFactory provideViewModelFactory();
}
