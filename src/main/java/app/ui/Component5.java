package app.ui;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component5 {
}
