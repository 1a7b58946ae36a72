/*
 * Turns three ProductDetails values into one MainState as a suspend function of arity four, where
 * the fourth argument is the continuation. invoke builds a fresh instance for each call, stores
 * the three arguments in L$0 to L$2, and runs invokeSuspend at once. invokeSuspend never suspends
 * and returns the MainState directly, keeping the argument order.
 */
package app.billing;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ProductMergeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public com.android.billingclient.api.ProductDetails L$0;
    public com.android.billingclient.api.ProductDetails L$1;
    public com.android.billingclient.api.ProductDetails L$2;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        com.android.billingclient.api.ProductDetails first = (com.android.billingclient.api.ProductDetails) obj;
        com.android.billingclient.api.ProductDetails second = (com.android.billingclient.api.ProductDetails) obj2;
        com.android.billingclient.api.ProductDetails third = (com.android.billingclient.api.ProductDetails) obj3;
        ProductMergeContinuation continuation = new ProductMergeContinuation(4, (kotlin.coroutines.Continuation) obj4);
        continuation.L$0 = first;
        continuation.L$1 = second;
        continuation.L$2 = third;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here; invoke always passes Unit.INSTANCE, so that
        // path runs only if the coroutine is resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        com.android.billingclient.api.ProductDetails first = this.L$0;
        com.android.billingclient.api.ProductDetails second = this.L$1;
        com.android.billingclient.api.ProductDetails third = this.L$2;
        return new MainState(first, second, third);
    }

    public ProductMergeContinuation(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }
}
