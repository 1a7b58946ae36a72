package ads;

import base.BaseActivity;
import display.WindowFlagUtil;
import functions.Func0;
import functions.Func1;
import runtime.UnitValue;

/**
 * Dismiss handler whose variant selects a branch. Every branch runs the same steps.
 */
public final class DismissActivityCallback implements Func1 {

    public final Func0 onDismiss;
    public final BaseActivity activity;
    public final int variant;

    public DismissActivityCallback(Func0 onDismiss, BaseActivity activity, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        UnitValue value = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Runs before applyFlag(activity, false). A null onDismiss skips only this step.
                Func0 dismissCallback = this.onDismiss;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                WindowFlagUtil.applyFlag(activity, false);
                // Returns UnitValue because Func1 must return a value.
                return value;
            }
            default: {
                Func0 dismissCallback = this.onDismiss;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                WindowFlagUtil.applyFlag(activity, false);
                return value;
            }
        }
    }
}
