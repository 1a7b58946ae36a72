package app.callbacks;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing; the hidden-apps screen's enter animation needs no
 * follow-up work.
 */
public final class EmptyAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
