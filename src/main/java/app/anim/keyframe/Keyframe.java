/*
 * Describes one interpolation segment between a start value and an end value over a frame span.
 * The constructors take a single interpolator, separate x and y interpolators, both kinds
 * together, or no interpolator at all. getStartProgress and getEndProgress turn the frame span
 * into fractions of the composition's frame range. Each computes its result once and caches it in
 * a public field that starts at Float.MIN_VALUE as the not-yet-computed marker. getEndProgress
 * builds on getStartProgress, so the end fraction includes the start offset. Without a composition
 * the keyframe covers the whole range, from 0 to 1.
 */
package app.anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import animation.Composition;
import values.PointValue;

/**
 * Holds the start and end values of an interpolation between a start frame and an end frame.
 */
public class Keyframe {

    public float startProgressValue = -3.9876458E06F;
    public float endProgressValue = -3.9876458E06F;
    public int startFrameInt = 784923401;
    public int endFrameInt = 784923401;
    /**
     * getStartProgress computes only while this field still holds Float.MIN_VALUE. Writing the
     * field directly therefore replaces the computed fraction.
     */
    public float startProgressCache = Float.MIN_VALUE;
    /**
     * Same empty marker, used by getEndProgress.
     */
    public float endProgressCache = Float.MIN_VALUE;
    public PointF startPathPoint = null;
    public PointF endPathPoint = null;
    public final Composition composition;
    public final Object startValue;
    /**
     * Unlike startValue, endValue is not final, so it can be set after construction.
     */
    public Object endValue;
    public final Interpolator startInterpolator;
    public final Interpolator endXInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * A null endFrame makes getEndProgress report 1, so the segment runs to the end of the
     * composition's range.
     */
    public Float endFrame;

    /**
     * Single-interpolator form: the x and y interpolators stay null, and endFrame may be null.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.endXInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split-axis form: only the x and y interpolators are set, and endFrame is always null. With a
     * composition present, getEndProgress therefore gives 1.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endXInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Path form for PointF values: all three interpolators are stored.
     */
    public Keyframe(Composition composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator pathInterpolator1,
                    Interpolator pathInterpolator2, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.endXInterpolator = pathInterpolator1;
        this.yInterpolator = pathInterpolator2;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Creates a static keyframe holding a single value.
     */
    public Keyframe(Object value) {
        composition = null;
        startValue = value;
        endValue = value;
        startInterpolator = null;
        endXInterpolator = null;
        yInterpolator = null;
        // Because composition is null, the progress getters return 0 and 1 without reading these
        // frame bounds.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Two-value form without composition or interpolators: isStatic returns true even when
     * startValue and endValue differ.
     */
    public Keyframe(PointValue startValue, PointValue endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        startInterpolator = null;
        endXInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Returns true if no interpolator is set.
     */
    public final boolean isStatic() {
        // True for both composition-less constructors, and also for the first constructor when it
        // is given a null interpolator.
        return startInterpolator == null && endXInterpolator == null && yInterpolator == null;
    }

    /**
     * @return The start frame as a fraction of the composition's frame range.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgressCache == (Float.MIN_VALUE)) {
            // Example: composition frames 0 to 100 and startFrame 25 give (25 - 0) / 100 = 0.25.
            // Equal composition start and end frames make this a float division by zero, which
            // yields infinity or NaN instead of throwing. Neither equals Float.MIN_VALUE, so that
            // result stays cached.
            startProgressCache =
                    (startFrame - composition.startFrame)
                            / (composition.endFrame - composition.startFrame);
        }
        return startProgressCache;
    }

    /**
     * @return The end frame as a fraction of the composition's frame range, or 1 without an end frame.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgressCache == (Float.MIN_VALUE)) {
            if (endFrame == null) {
                endProgressCache = 1f;
            } else {
                // Continuing the example, endFrame 75 gives 0.25 + (75 - 25) / 100 = 0.75.
                float startProgress = getStartProgress();
                float frameLength = endFrame - startFrame;
                float compositionLength = composition.endFrame - composition.startFrame;
                float endProgressLength = (frameLength / compositionLength);
                endProgressCache = startProgress + endProgressLength;
            }
        }
        return endProgressCache;
    }

    @Override
    public final String toString() {
        // Only startInterpolator is printed under "interpolator"; the x and y interpolators do not
        // appear.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + startInterpolator
                + '}';
    }

}
