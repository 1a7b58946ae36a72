package app.ui;

/**
 * Entry point of LoadingFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface LoadingFragmentComponent {
}
