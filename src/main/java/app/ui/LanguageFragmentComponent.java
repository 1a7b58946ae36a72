package app.ui;

/**
 * Entry point of LanguageFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface LanguageFragmentComponent {
}
