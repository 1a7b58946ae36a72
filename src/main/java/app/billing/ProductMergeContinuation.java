package app.billing;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ProductMergeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public e5.i_2 L$0;
    public e5.i_2 L$1;
    public e5.i_2 L$2;

    /**
     * Each call stores the three product details in a fresh continuation and runs it at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e5.i_2 first = (e5.i_2) obj;
        e5.i_2 second = (e5.i_2) obj2;
        e5.i_2 third = (e5.i_2) obj3;
        ProductMergeContinuation continuation = new ProductMergeContinuation(4, (kotlin.coroutines.Continuation) obj4);
        continuation.L$0 = first;
        continuation.L$1 = second;
        continuation.L$2 = third;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.l0(obj);
        e5.i_2 first = this.L$0;
        e5.i_2 second = this.L$1;
        e5.i_2 third = this.L$2;
        return new MainState(first, second, third);
    }

    public ProductMergeContinuation(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }
}
