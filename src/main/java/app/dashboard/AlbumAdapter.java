/*
 * A Kotlin suspend lambda holding a fragment and a callback. invoke builds a fresh copy through
 * create for the given continuation and runs invokeSuspend on it, which calls the callback once
 * without suspending and returns Unit.
 */
package app.dashboard;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine that runs the dashboard's permission-granted callback once storage access is given.
 */
public final class AlbumAdapter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;
    public final Function0 permissionGranted;

    /**
     * Arity 2 matches Function2: a coroutine scope and a continuation.
     */
    public AlbumAdapter(DashboardFragment fragment2, Function0 permissionGranted, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each launch gets its own instance with the same fragment and callback; the scope
        // argument is not kept.
        return new AlbumAdapter(this.fragment, this.permissionGranted, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws ClassCastException.
        return ((AlbumAdapter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, so the callback never runs on failure.
        ResultKt.throwOnFailure($result);
        this.permissionGranted.invoke();
        return Unit.INSTANCE;
    }
}
