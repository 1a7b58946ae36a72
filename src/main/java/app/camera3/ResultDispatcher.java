/*
 * Routes a received value according to mode. Mode 0 forwards it to a single listener held in
 * target. Mode 1 posts it as a PendingResult to a TaggedHolder. Every other mode treats target as
 * a string key into the shared PendingResults map and delivers the result to each listener
 * registered under that key. That last path removes the key, so each list of listeners gets the
 * result once.
 */
package app.camera3;

import app.adapter.TaggedHolder;

import callback.ValueConsumer;

import androidx.collection.ArrayMap;

import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import results.PendingResult;
import results.PendingResults;

public final class ResultDispatcher implements ValueConsumer {
    public final int mode;
    /**
     * Not final: with the no-argument constructor, mode is 0 and target starts null, so it must be
     * set before accept is called.
     */
    public Object target;

    public ResultDispatcher() {
        this.mode = 0;
    }

    public ResultDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                e_2.o((ValueConsumer) this.target, "Listener is not set.");
                ((ValueConsumer) this.target).accept(obj);
                return;
            case 1:
                dispatch((PendingResult) obj);
                return;
            default:
                dispatch((PendingResult) obj);
                return;
        }
    }

    public final void dispatch(PendingResult pendingResult) {
        switch (this.mode) {
            case 1:
                // A null result is replaced with PendingResult(-3), so the holder always receives
                // a non-null object.
                if (pendingResult == null) {
                    pendingResult = new PendingResult(-3);
                }
                ((TaggedHolder) this.target).postResult(pendingResult);
                return;
            default:
                PendingResult result = pendingResult;
                ArrayList list;
                // The list is removed under the shared lock, so two dispatches for the same key
                // cannot both get it; the second finds null and returns.
                synchronized (PendingResults.lock) {
                    ArrayMap map = PendingResults.pending;
                    list = (ArrayList) map.get((String) this.target);
                    if (list == null) {
                        return;
                    }
                    map.remove((String) this.target);
                }
                // Listeners run after the lock is released, so a listener can register new pending
                // entries without blocking on the same lock.
                for (int i = 0; i < list.size(); i++) {
                    ((ValueConsumer) list.get(i)).accept(result);
                }
                return;
        }
    }
}
