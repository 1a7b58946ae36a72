/*
 * One-argument Kotlin callback for when a shown ad is closed. It ignores its argument, runs the
 * optional dismiss action, clears the activity's ad-showing flag, and returns Unit.
 */
package ads;

import app.core.BaseActivity;
import window.WindowFlagUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissActivityCallback implements Function1 {

    public final Function0 onDismiss;
    public final BaseActivity activity;
    public final int variant;

    public DismissActivityCallback(Function0 onDismiss, BaseActivity activity, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Unit value = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Function0 dismissCallback = this.onDismiss;
                // The dismiss action is optional; a null one is skipped and the flag is still
                // cleared.
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                // Runs after the caller's action, so that action still sees the flag as it was
                // before the dismissal.
                WindowFlagUtil.setAdShowing(activity, false);
                // Returns Unit because Function1 must return a value.
                return value;
            }
            default: {
                Function0 dismissCallback = this.onDismiss;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                WindowFlagUtil.setAdShowing(activity, false);
                return value;
            }
        }
    }
}
