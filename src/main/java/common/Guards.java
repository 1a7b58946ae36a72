package common;

import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Preconditions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Merged precondition checks (androidx Preconditions, CameraX Threads) and R8's launch$default
 * outline: launch(scope, context, block, mask), mask 1 = default context; the start is always DEFAULT.
 */
public final class Guards {

    public static void checkMainThread() {
        Threads.checkMainThread();
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void require(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
