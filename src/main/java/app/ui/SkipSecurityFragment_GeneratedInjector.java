package app.ui;

/**
 * Entry point of SkipSecurityFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface SkipSecurityFragment_GeneratedInjector {
}
