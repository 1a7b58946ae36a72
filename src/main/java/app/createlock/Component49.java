package app.createlock;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component49 {
}
