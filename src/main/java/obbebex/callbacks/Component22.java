package obbebex.callbacks;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component22 {
}
