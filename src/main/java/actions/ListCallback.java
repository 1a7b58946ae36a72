package actions;

import java.util.ArrayList;

/**
 * Receives a finished list. Its element type is left to the caller.
 */
public interface ListCallback {
    void onListReady(ArrayList list);

    /**
     * The intruder screen hands the current selection on under this name.
     */
    default void refresh(ArrayList list) {
        onListReady(list);
    }
}
