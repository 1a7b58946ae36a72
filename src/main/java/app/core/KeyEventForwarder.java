/*
 * Adapts a DialogHost to KeyEventHandler by passing each key event to its superDispatchKeyEvent
 * and returning whether that call consumed it.
 */
package app.core;

import android.view.KeyEvent;

import input.KeyEventHandler;

public final class KeyEventForwarder implements KeyEventHandler {
    public final DialogHost delegate;

    public KeyEventForwarder(DialogHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        return this.delegate.superDispatchKeyEvent(keyEvent);
    }
}
