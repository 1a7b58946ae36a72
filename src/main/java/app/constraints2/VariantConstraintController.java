/*
 * One controller class covering five constraint kinds chosen by mode: 0 requiresCharging, 1
 * requiresBatteryNotLow, 2 network code 2, 3 network code 3 (or 6 from API 30), and any other mode
 * requiresStorageNotLow. isConstrained2 picks the work spec flag for the mode, and matchesValue
 * reads the tracked value as a Boolean or a ConstraintValue to match, returning true when the
 * constraint is unmet. Priority is fixed at construction.
 */
package app.constraints2;

import android.os.Build;

import app.adapter.ConstraintWorkSpec;
import app.constraints.ConstraintValue;
import trackers.BatteryStateTracker;
import trackers.ConstraintTracker;

public final class VariantConstraintController extends ConstraintController {
    public final int priority;
    public final int mode;

    /**
     * Battery-tracker shortcut: mode 1 at priority 5, unlike the general constructor, which gives
     * mode 1 priority 6.
     */
    public VariantConstraintController(BatteryStateTracker tracker) {
        super(tracker);
        this.mode = 1;
        this.priority = 5;
    }

    @Override
    public boolean matchesValue(Object value) {
        // Modes 0, 1 and default expect a Boolean and report unmet when it is false; a value of
        // another type throws ClassCastException.
        switch (mode) {
            case 0:
                boolean batteryStateValue = (Boolean) value;
                return !batteryStateValue;
            case 1:
                boolean batteryChargeValue = (Boolean) value;
                return !batteryChargeValue;
            case 2:
                return checkValue((ConstraintValue) value);
            case 3:
                return checkValue((ConstraintValue) value);
            default:
                boolean batteryStorageValue = (Boolean) value;
                return !batteryStorageValue;
        }
    }

    public boolean checkValue(ConstraintValue value) {
        // Only reached from modes 2 and 3; called directly with another mode it takes the default
        // rule.
        switch (mode) {
            case 2:
                // Mode 2: from API 26 the network must be connected and validated, below that only
                // connected; true means unmet.
                return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? value.connected && value.validated : value.connected);

            default:
                // Mode 3: e.g. connected=true, metered=true gives false || true = true, unmet;
                // only a connected unmetered network is met.
                return !value.connected || value.metered;
        }
    }

    @Override
    public boolean isConstrained2(ConstraintWorkSpec workSpec) {
        switch (mode) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.networkType == 2;
            case 3:
            {
                int n = workSpec.constraints.networkType;
                // Code 6 counts only from API 30; on older devices a spec with code 6 is not
                // handled by this controller.
                return n == 3 || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && n == 6);
            }
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public VariantConstraintController(ConstraintTracker tracker, int state) {
        super(tracker);
        this.mode = state;
        // Priority by mode: 4 gets 9, 2 and 3 get 7, all others (including out-of-range modes) get
        // 6.
        if (state == 4) {
            this.priority = 9;
        } else if (state != 2 && state != 3) {
            this.priority = 6;
        } else {
            this.priority = 7;
        }
    }
}
