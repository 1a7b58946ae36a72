package app.constraints;

import app.adapter.ConstraintWorkSpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Library internals: the WrappedEmitter kind that only WorkManager's constraint tracking reaches
 * (forwarding each constraint state of a work spec to its listener). Moved here verbatim from
 * WrappedEmitter; this file stays on build/excluded.txt.
 */
public final class WrappedEmitterLibraryCases {
    public final int kind;
    public final Object first;
    public final Object second;

    public WrappedEmitterLibraryCases(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            // kind 0: first is the listener, second the spec, and each emitted state is forwarded
            // unchanged.
            case 0:
                ((ConstraintsCallback) first).onConstraintChanged((ConstraintWorkSpec) second, (ActionModeRef) value);
                return unit;
        }
        return unit;
    }
}
