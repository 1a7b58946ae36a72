package app.callbacks;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component38 {
}
