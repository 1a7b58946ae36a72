/*
 * Turns each tracked value into a ConstraintsState and pushes it into a channel. A true
 * matchesValue from the controller gives a ConstraintsNotMet carrying the controller's priority,
 * and a false one gives the shared ConstraintsMet instance, so the controller alone decides the
 * outcome.
 */
package app.constraints2;

import androidx.work.impl.constraints.ConstraintsState;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;

public final class ConstraintUpdater {
    public final ConstraintController controller;
    public final Flow listener;

    public ConstraintUpdater(ConstraintController constraintController, Flow stateSource) {
        this.controller = constraintController;
        this.listener = stateSource;
    }

    public final void onStateChanged(Object obj) {
        ConstraintsState result = controller.matchesValue(obj)
                ? new ConstraintsState.ConstraintsNotMet(controller.getPriority()) : ConstraintsState.ConstraintsMet.INSTANCE;
        // The listener must be a SendChannel; any other Flow throws ClassCastException
        // here.
        SendChannel flow = (SendChannel) listener;
        // trySendBlocking blocks the calling thread while the channel is full; its result is not
        // checked, so a closed channel simply drops the state.
        ChannelsKt.trySendBlocking(flow, result);
    }
}
