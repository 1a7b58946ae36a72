package app.ui;

/**
 * Entry point of CalculatorActivity: the activity component it is injected from implements it.
 */
public interface CalculatorActivity_GeneratedInjector {
}
