package app.ui;

/**
 * Entry point of SendEmailFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface SendEmailFragment_GeneratedInjector {
}
