/*
 * A coroutine body that starts the Mobile Ads SDK for the given Application and wraps the callback
 * in an InitCompleteListener; create, invoke and invokeSuspend follow the Kotlin suspend-lambda
 * protocol.
 */
package ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine that initializes the Mobile Ads SDK and hands completion to the callback.
 */
public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Application application;
    public final Function0 callback;

    public MobileAdsInitializer(Application application, Function0 function0, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.application = application;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to its continuation, carrying over the application
        // and callback.
        return new MobileAdsInitializer(this.application, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the bound copy and runs its body at once; the scope is only cast, never used.
        return ((MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InitCompleteListener listener = new InitCompleteListener(this.callback);
        // MobileAds.initialize reports completion later through the listener, so this body never
        // suspends and returns Unit at once.
        MobileAds.initialize(this.application, listener);
        return Unit.INSTANCE;
    }
}
