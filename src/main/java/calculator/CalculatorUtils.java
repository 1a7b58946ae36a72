package calculator;

/**
 * Holder read by the morph animator listeners of app.ui.animation; value is the ActionModeRef
 * they cast it to.
 */
public final class CalculatorUtils {
    public Object value;
}
