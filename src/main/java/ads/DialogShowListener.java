/*
 * Tells an optional callback, supplied as a BooleanSetter, that a dialog has appeared by passing
 * TRUE. If DialogDismissListener is set up in mode 0 with the same callback, that callback
 * receives FALSE on dismissal, so it can track whether the dialog is visible.
 */
package ads;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Function1 callback;

    public DialogShowListener(BooleanSetter booleanSetter) {
        this.callback = booleanSetter;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
