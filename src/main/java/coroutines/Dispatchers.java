/*
 * Exposes the kotlinx coroutine dispatchers as static fields, so callers can read them without
 * calling getters. The three library dispatchers are each read once, when the class initialises.
 * Every other field is an alias of one of these three.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers read as static fields; each hands on to kotlinx.coroutines.Dispatchers.
 */
public final class Dispatchers {
    /**
     * Default, DEFAULT, dispatcher, defaultDispatcher, defaultScheduler, contextHolder and
     * INSTANCE all hold this same instance.
     */
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Default;
    public static final CoroutineDispatcher dispatcher = Default;
    public static final CoroutineDispatcher defaultDispatcher = Default;
    public static final CoroutineDispatcher defaultScheduler = Default;
    public static final CoroutineDispatcher contextHolder = Default;
    public static final CoroutineDispatcher INSTANCE = Default;
    /**
     * background is an alias of this IO instance.
     */
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher background = IO;
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();

    /**
     * The private constructor means the class is only used through its static fields.
     */
    private Dispatchers() {
    }
}
