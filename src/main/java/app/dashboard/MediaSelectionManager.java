package app.dashboard;

/**
 * Entry point of AppMainDashboard: the activity component (AppViewModelFactory) implements it.
 */
public interface MediaSelectionManager {
}
