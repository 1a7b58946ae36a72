package app.audio2;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component18 {
}
