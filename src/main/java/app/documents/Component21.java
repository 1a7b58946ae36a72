package app.documents;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component21 {
}
