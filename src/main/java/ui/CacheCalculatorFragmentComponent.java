package ui;

/**
 * Entry point of CacheCalculatorFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface CacheCalculatorFragmentComponent {
}
