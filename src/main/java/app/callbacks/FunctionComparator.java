/*
 * Adapts a two-argument function that returns a Number into a java.util.Comparator, so an
 * AppLabelComparator can be passed to standard sorting calls.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    public FunctionComparator(AppLabelComparator appLabelComparator, int kind) {
        this.kind = kind;
        this.function = appLabelComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        Function2 function = this.function;
        switch (kind) {
            case 0:
                // Unboxing requires the function to return a Number. Both branches behave the
                // same, so kind has no effect.
                return ((Number) function.invoke(obj, obj2)).intValue();
            default:
                return ((Number) function.invoke(obj, obj2)).intValue();
        }
    }
}
