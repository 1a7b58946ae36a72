package app.melvotix;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component31 {
}
