package common;

import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Preconditions;


/**
 * Merged precondition checks (androidx Preconditions, CameraX Threads).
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
}
