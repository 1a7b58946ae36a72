package photos.actions;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component24 {
}
