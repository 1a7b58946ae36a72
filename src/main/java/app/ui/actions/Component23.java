package app.ui.actions;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component23 {
}
