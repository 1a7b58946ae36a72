/*
 * Abstract base for constraint controllers that hold a tracker, decide whether a work spec uses
 * their constraint, and judge tracked values; ConstraintUpdater reads a true matchesValue as
 * "constraint not met", reported with getPriority.
 */
package app.constraints2;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean isConstrained2(WorkSpec constraintWorkSpec);

    public abstract int getPriority();

    public abstract boolean matchesValue(Object obj);
}
