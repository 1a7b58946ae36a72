package app.ui;

/**
 * Entry point of FeedbackFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface FeedbackFragmentComponent {
}
