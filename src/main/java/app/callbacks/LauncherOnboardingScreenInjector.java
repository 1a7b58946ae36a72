package app.callbacks;

/**
 * Entry point of HiltFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface LauncherOnboardingScreenInjector {
}
