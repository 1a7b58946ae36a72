package app.ui;

/**
 * Entry point of QuestionFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface QuestionEntryPoint {
}
