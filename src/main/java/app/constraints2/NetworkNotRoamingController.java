/*
 * Controller for work with network type code 4, at priority 7; it reports the constraint unmet
 * when the tracked ConstraintValue is disconnected or not flagged notRoaming.
 */
package app.constraints2;

import androidx.work.Logger;

import app.adapter.ConstraintWorkSpec;
import app.constraints.ConstraintValue;
import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int priority = 7;

    static {
        // The prefixed tag is built but not kept, so nothing here logs with it.
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isConstrained2(ConstraintWorkSpec constraintWorkSpec) {
        return constraintWorkSpec.constraints.networkType == 4;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean matchesValue(Object value) {
        ConstraintValue constraintValue = (ConstraintValue) value;
        // E.g. connected=true, notRoaming=false gives false || true = true, so the constraint is
        // unmet.
        return !constraintValue.connected || !constraintValue.notRoaming;
    }
}
