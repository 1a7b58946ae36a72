package actions;

import java.util.ArrayList;

/**
 * Receives a finished list. Its element type is left to the caller.
 */
public interface ListCallback {
    void onListReady(ArrayList list);
}
