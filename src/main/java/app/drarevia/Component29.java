package app.drarevia;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component29 {
}
