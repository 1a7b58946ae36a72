package app.trash;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface GeneratedComponentHolder {
}
