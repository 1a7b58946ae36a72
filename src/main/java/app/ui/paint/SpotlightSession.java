/*
 * Owns one spotlight run: the constructor puts the overlay on screen at once, showTarget moves to
 * a target by index, and dismiss fades the overlay out, after which SpotlightAnimatorListener kind
 * 0 calls end to detach it.
 */
package app.ui.paint;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.ViewGroup;

/* A running spotlight: adds its overlay to the container, shows the targets one after another and
 * fades the overlay out again on dismiss. */
public final class SpotlightSession {
    public final SpotlightOverlay overlay;
    public final SpotlightTarget[] targets;
    public final long duration;
    public final TimeInterpolator interpolator;
    public final ViewGroup container;
    public final Object listener;
    public int currentIndex = -1;

    public SpotlightSession(SpotlightOverlay overlay, SpotlightTarget[] targets, long duration, TimeInterpolator interpolator, ViewGroup container, Object listener) {
        this.overlay = overlay;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        this.listener = listener;
        container.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final void showTarget(int index) {
        // An index past either end finishes the run; with three targets, showTarget(3) or
        // showTarget(-1) fades out, and an empty array dismisses on the first call.
        if (index >= 0 && index < targets.length) {
            currentIndex = index;
            overlay.startTarget(targets[index]);
        } else {
            dismiss();
        }
    }

    public final void dismiss() {
        // Fades from the current alpha rather than from 1, so a partly faded overlay does not
        // jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(overlay, "alpha", overlay.getAlpha(), 0.0f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addListener(new SpotlightAnimatorListener(this, 0));
        animator.start();
    }

    public final void end() {
        container.removeView(overlay);
    }
}
