package app.billing;

import ag.c_2;
import flows.MappingCollector;
import context.e_2;

public final class EmitContinuation2 extends c_2 {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation2(MappingCollector flow, e_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so emit reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
