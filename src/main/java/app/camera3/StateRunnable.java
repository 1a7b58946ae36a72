/*
 * Runs one of several actions on a CalculatorStateListener, chosen by kind. Kind 0 moves the stop
 * step onto the IO executor by submitting a kind-2 instance. Kind 2 calls stop only while the
 * listener is not yet stopped. Kind 1 and any other value call refresh.
 */
package app.camera3;

import executors.ExecutorProvider;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final CalculatorStateListener owner;

    public StateRunnable(CalculatorStateListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CalculatorStateListener stateListener = this.owner;
                // getClass() forces a NullPointerException here if owner is null, before the task
                // is queued.
                stateListener.getClass();
                ExecutorProvider.io().execute(new StateRunnable(stateListener, 2));
                return;
            case 1:
                this.owner.refresh();
                return;
            case 2:
                if (!this.owner.isStopped) {
                    this.owner.stop();
                    return;
                }
                return;
            default:
                this.owner.refresh();
                return;
        }
    }
}
