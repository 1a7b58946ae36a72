package app.filemanager;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component14 {
}
