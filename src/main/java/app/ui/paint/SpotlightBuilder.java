/*
 * Mutable holder of spotlight settings, filled through its setters and read back through its
 * getters; nothing here checks values or starts anything, and targets stays null until setTargets
 * is called.
 */
package app.ui.paint;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.animation.DecelerateInterpolator;

/* Settings of a spotlight before it starts: overlay colour, fade duration and easing, targets and
 * listener. */
public final class SpotlightBuilder {
    public final Activity activity;
    public int overlayColor = 0x6000000;
    public long duration = 1000L;
    /**
     * Decelerate with factor 2 eases out more sharply than the default factor of 1 would.
     */
    public TimeInterpolator animation = new DecelerateInterpolator(2.0f);
    public SpotlightTarget[] targets;
    public Object onSpotlightListener;

    public SpotlightBuilder(Activity activity) {
        this.activity = activity;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void setOverlayColor(int color) {
        this.overlayColor = color;
    }

    public final int getOverlayColor() {
        return this.overlayColor;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setAnimation(TimeInterpolator interpolator) {
        this.animation = interpolator;
    }

    public final TimeInterpolator getAnimation() {
        return this.animation;
    }

    /**
     * As varargs, a call with no targets stores an empty array, and passing an array stores that
     * same array, so later writes to it are seen here.
     */
    public final void setTargets(SpotlightTarget... targets) {
        this.targets = targets;
    }

    public final SpotlightTarget[] getTargets() {
        return this.targets;
    }

    public final void setOnSpotlightListener(Object listener) {
        this.onSpotlightListener = listener;
    }

    public final Object getOnSpotlightListener() {
        return this.onSpotlightListener;
    }
}
