package app.intruder;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component33 {
}
