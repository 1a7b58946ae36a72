package components;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component57 {
}
