package app.ui.launcher;

/**
 * Entry point of LauncherOptions: the activity component (AppViewModelFactory) implements it.
 */
public interface LauncherComponent {
}
