package app.home;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component32 {
}
