package app.ui;

/**
 * Entry point of CacheFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface CacheFragmentComponent {
}
