/*
 * Controller for work whose constraints carry network type code 5, at priority 7. It casts the
 * tracked value to ConstraintValue and reports the constraint unmet unless the network is both
 * connected and metered, falling back to a connected-only check below API 26.
 */
package app.constraints2;

import android.os.Build;

import androidx.work.Logger;

import app.adapter.ConstraintWorkSpec;
import app.constraints.ConstraintValue;
import trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {
    public final int priority = 7;
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained2(ConstraintWorkSpec constraintWorkSpec) {
        // Only this exact code makes the controller apply to a work spec; any other network type
        // is ignored.
        return constraintWorkSpec.constraints.networkType == 5;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean matchesValue(Object value) {
        ConstraintValue constraintValue = (ConstraintValue) value;
        int n = Build.VERSION.SDK_INT;
        boolean bl = true;
        // Below API 26 metered state is never read: connected returns false (met), disconnected
        // returns true, and the warning is logged on every such call.
        if (n < 26) {
            Logger.get().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (constraintValue.connected) {
                bl = false;
            }
            return bl;
        }
        // From API 26, e.g. connected=true, metered=false leaves bl true, so the constraint is
        // reported unmet.
        if (constraintValue.connected && constraintValue.metered) {
            bl = false;
        }
        return bl;
    }
}
