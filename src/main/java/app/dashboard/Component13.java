package app.dashboard;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component13 {
}
