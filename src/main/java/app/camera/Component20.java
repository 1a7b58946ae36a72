package app.camera;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component20 {
}
