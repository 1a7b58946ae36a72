package app.ui;

/**
 * Entry point of InjectableFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface FragmentComponent {
}
