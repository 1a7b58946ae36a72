/*
 * Static helpers that build and cancel coroutine scopes and fetch Hilt entry points; create,
 * getScope and createScope all build a new scope from the given context.
 */
package app.adapter;

import java.util.concurrent.CancellationException;

import dagger.hilt.EntryPoints;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Scopes built from a context (CoroutineScopeKt.CoroutineScope), their cancel, and Hilt's
 * EntryPoints.get with the entry point class first.
 */
public final class CoroutineScopeProvider {
    private CoroutineScopeProvider() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        // A Job is added when the context has none, so cancel can stop the scope's children.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope getScope(CoroutineContext context) {
        return create(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return create(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static <T> T get(Class<T> entryPoint, Object component) {
        // Takes the entry point class first, the reverse of the EntryPoints.get order.
        return EntryPoints.get(component, entryPoint);
    }
}
