package app.media3;

import app.dao.DaoHolder;

/**
 * The calculator view model's settings store: it keeps the calculator DAO holder it is built with.
 */
public final class GestureHandler {
    public final DaoHolder source;

    public GestureHandler(DaoHolder source) {
        this.source = source;
    }
}
