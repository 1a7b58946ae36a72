/*
 * Kotlin suspend lambda that shows a lock-screen overlay with a given theme. create copies the
 * overlay and the theme into a fresh instance bound to the supplied continuation. invoke builds
 * that instance and runs its body at once, and invokeSuspend checks the incoming result before
 * calling showView. The body has no suspension point, so it always finishes in a single step and
 * returns Unit.
 */
package app.lockscreen;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import kotlin.ResultKt;

public final class NotifyOwnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String argument;
    public final LockScreenOverlay owner;

    public NotifyOwnerCoroutine(LockScreenOverlay lockScreenOverlay, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = lockScreenOverlay;
        this.argument = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyOwnerCoroutine(this.owner, this.argument, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyOwnerCoroutine coroutine = (NotifyOwnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before the overlay is touched.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = LockScreenOverlay.openedLockScreens;
        LockScreenOverlay lockScreen = this.owner;
        String theme = this.argument;
        lockScreen.showView(theme);
        return Unit.INSTANCE;
    }
}
