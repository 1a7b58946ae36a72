package app.dashboard;

/**
 * Entry point of the dashboard fragment: the fragment component (AppComponentImpl) implements it.
 */
public interface DashboardFragmentComponent {
}
