package app.launcher.settings;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component41 {
}
