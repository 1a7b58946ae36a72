package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each new value to a function; every kind wraps its function the same way.
 */
public final class j1_2 implements Observer<Object> {
    public final Function1 function;

    public j1_2(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
