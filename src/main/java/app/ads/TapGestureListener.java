/*
 * Gesture callbacks that set TouchImageView flags: F is true from a tap's lift until it is
 * confirmed single or seen as a double tap.
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.android.hilt.calculatorlock.commonUtils.TouchImageView;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchImageView imageView;

    public TapGestureListener(TouchImageView touchImageView) {
        this.imageView = touchImageView;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        // Action 1 is ACTION_UP, so E is set only on the double tap's final lift.
        if (e.getAction() == 1) {
            this.imageView.E = true;
        }
        this.imageView.F = false;
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // True keeps the detector fed with the rest of the gesture.
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        this.imageView.F = false;
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        this.imageView.F = true;
        return false;
    }
}
