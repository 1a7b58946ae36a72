package app.audioplayer;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component19 {
}
