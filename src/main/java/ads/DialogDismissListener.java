/*
 * Reports a dialog's dismissal either to a boolean callback or to the y_2 presenter given as
 * target, chosen by the mode fixed at construction.
 */
package ads;

import android.content.DialogInterface;
import com.vungle.ads.internal.presenter.y_2;
import kotlin.jvm.functions.Function1;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // Mode 0: the target is a callback told that the dialog is gone; otherwise it is a Vungle presenter.
    public final int mode;
    public final Object target;

    public DialogDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any mode other than 0 takes the default branch. The target is cast to match the mode, so
        // a mismatched pair throws ClassCastException on dismissal. A null callback in mode 0
        // makes dismissal a no-op.
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Function1 callback = (Function1) target;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    break;
                }
                break;
            default:
                y_2.b((y_2) target, dialogInterface);
                break;
        }
    }
}
