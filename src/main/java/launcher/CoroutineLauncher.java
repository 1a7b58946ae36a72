package launcher;

import androidx.core.util.Preconditions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * launch$default as R8 outlined it: launch(scope, context, block, mask), where mask bit 1 means the
 * default (empty) context and bit 2 the default start. Hands on to BuildersKt.launch. Also the
 * precondition checks and LiveData map that were merged into the same class.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(scope, context, block, 2);
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
