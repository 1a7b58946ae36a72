/*
 * Wraps a keyframe list so it can be turned into a ListKeyframeAnimation.
 */
package app.animation2;

import base.ShimmerConfigBase;

import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ListKeyframeAnimation;

public final class KeyframesWrapper extends ShimmerConfigBase {
    @Override
    public final KeyframeAnimation createAnimation() {
        // Casts the inherited value to List; a non-null value that is not a List fails here with
        // ClassCastException.
        return new ListKeyframeAnimation((List) this.value);
    }

    public KeyframesWrapper(Object value, int kind) {
        super(value, kind);
    }
}
