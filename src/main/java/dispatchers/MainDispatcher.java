/*
 * Reads the main-thread coroutine dispatcher once, when the class initialises, and exposes it
 * under several static names.
 */
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher read as a static field: Dispatchers.getMain().
 */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    /**
     * main, MAIN, INSTANCE and instance are all the same object as dispatcher.
     */
    public static final MainCoroutineDispatcher main = dispatcher;
    public static final MainCoroutineDispatcher MAIN = dispatcher;
    public static final MainCoroutineDispatcher INSTANCE = dispatcher;
    public static final MainCoroutineDispatcher instance = dispatcher;

    private MainDispatcher() {
    }
}
