/*
 * A Function1 that hands a received String on to an optional callback. It always returns Unit,
 * whatever the callback itself returns.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAdapter implements Function1 {
    // Both modes forward the received string to the callback.
    public final int mode;
    public final Function1 callback;

    public StringCallbackAdapter(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException for any non-String argument, while null
                // passes through to the callback. A null callback silently drops the value, and
                // any mode other than 0 takes the identical default branch.
                String path = (String) obj;
                if (callback != null) {
                    callback.invoke(path);
                    break;
                }
                break;
            default:
                String path2 = (String) obj;
                if (callback != null) {
                    callback.invoke(path2);
                    break;
                }
                break;
        }
        return unit;
    }
}
