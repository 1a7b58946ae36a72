package app.ui;

/**
 * Entry point of CalculatorThemeFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface CalculatorThemeFragmentComponent {
}
