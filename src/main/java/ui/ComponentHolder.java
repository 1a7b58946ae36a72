package ui;

/**
 * Entry point of CalculatorFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface ComponentHolder {
}
