/*
 * Listener that is told when a work spec's constraint state changes.
 */
package app.constraints;

import app.adapter.ConstraintWorkSpec;

public interface ConstraintsCallback {
    public void onConstraintChanged(ConstraintWorkSpec workSpec, ActionModeRef state);
}
