/*
 * Frame for a suspended Serializer.serialize call: its fields keep that call's values between
 * suspensions, and invokeSuspend resumes serialization with this frame.
 */
package serial.writer;

import codec.StringCodec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class SuspendContinuation extends ContinuationImpl {
    public Object value;
    public Serializer owner;
    public LinkedHashMap properties;
    public String key;
    public StringCodec result;
    public int suspendState;

    public final Serializer outer;

    public SuspendContinuation(Serializer outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit of suspendState is set before serialize is re-entered with this frame and
        // the stored value.
        this.suspendState |= Integer.MIN_VALUE;
        return Serializer.serialize(outer, null, this);
    }
}
