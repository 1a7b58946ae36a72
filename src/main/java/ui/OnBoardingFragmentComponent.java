package ui;

/**
 * Entry point of OnBoardingFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface OnBoardingFragmentComponent {
}
