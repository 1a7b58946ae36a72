/*
 * Adapts a no-argument action to Function1 by discarding the argument, so any value, null
 * included, triggers the action. The result is always Unit.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoidCallbackAdapter implements Function1 {
    // Both modes ignore the received value and run the action.
    public final int mode;
    public final Function0 action;

    public VoidCallbackAdapter(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Function0 action = this.action;
        switch (mode) {
            case 0:
                // With a null action, invoke does nothing and still returns Unit. Any mode other
                // than 0 reaches the identical default branch.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            default:
                if (action != null) {
                    action.invoke();
                }
                return unit;
        }
    }
}
