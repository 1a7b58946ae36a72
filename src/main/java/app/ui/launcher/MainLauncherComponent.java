package app.ui.launcher;

/**
 * Entry point of MainActivityLauncher: the activity component (AppViewModelFactory) implements it.
 */
public interface MainLauncherComponent {
}
