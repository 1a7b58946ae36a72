/*
 * Content frame that gives the window delegate first claim on key events, and closes the
 * delegate's panel 0 when a touch starts outside the frame's bounds.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.camera2.ActivityContext;

import resources.NavigationHelper;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final WindowDelegate delegate;

    public OutsideTouchFrameLayout(WindowDelegate windowDelegate, ActivityContext activityContext) {
        super(activityContext, null);
        this.delegate = windowDelegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is checked, with 5 px of slack on each side. With width 300, a down
        // at x 306 closes the panel and is consumed, while a down at x 304 goes on to the default
        // handling.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate windowDelegate = this.delegate;
                windowDelegate.closePanel(windowDelegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        // Resolves the drawable through NavigationHelper.getDrawable and applies it with
        // setBackgroundDrawable, instead of the framework's own resource lookup.
        setBackgroundDrawable(NavigationHelper.getDrawable(getContext(), i));
    }
}
