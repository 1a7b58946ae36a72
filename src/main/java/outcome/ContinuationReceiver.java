package outcome;

import android.os.OutcomeReceiver;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.coroutines.Continuation;

/**
 * OutcomeReceiver that resumes a continuation with the result or the error
 * (androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver).
 */
public final class ContinuationReceiver<R> implements OutcomeReceiver<R, Exception> {
    private final OutcomeReceiver<R, Exception> receiver;

    public ContinuationReceiver(Continuation<? super R> continuation) {
        this.receiver = OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }

    @Override
    public void onResult(R result) {
        this.receiver.onResult(result);
    }

    @Override
    public void onError(Exception error) {
        this.receiver.onError(error);
    }
}
