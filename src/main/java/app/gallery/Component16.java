package app.gallery;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component16 {
}
