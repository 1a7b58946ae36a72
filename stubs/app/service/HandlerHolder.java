// Stand-in for Play Core's bound service manager (com.google.android.play:app-update, which no
// registry here serves): the handler its requests are posted on. Never built here, since no Play
// Store service is ever bound.
package app.service;

import android.os.Handler;

public final class HandlerHolder {
    private final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
