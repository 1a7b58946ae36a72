/*
 * Animates a path position from two separate keyframe tracks, one per axis, and joins them into
 * one SplitDimensionPathAnimation.
 */
package app.animation2;

import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ListKeyframeAnimation;
import keyframe.SplitDimensionPathAnimation;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final KeyframesWrapper xDimension;
    public final KeyframesWrapper yDimension;

    public AnimatableSplitDimensionPathValue(KeyframesWrapper keyframesWrapper, KeyframesWrapper keyframesWrapper2) {
        this.xDimension = keyframesWrapper;
        this.yDimension = keyframesWrapper2;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // KeyframesWrapper.createAnimation always returns a ListKeyframeAnimation, so both casts
        // below hold; the paired list animations let x and y each follow their own keyframes.
        KeyframeAnimation xAnimation = this.xDimension.createAnimation();
        KeyframeAnimation yAnimation = this.yDimension.createAnimation();
        ListKeyframeAnimation xListAnimation = (ListKeyframeAnimation) xAnimation;
        ListKeyframeAnimation yListAnimation = (ListKeyframeAnimation) yAnimation;
        return new SplitDimensionPathAnimation(xListAnimation, yListAnimation);
    }

    @Override
    public final List getKeyframes() {
        // The keyframes live in the two per-axis tracks, so there is no single list to return and
        // every call throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are; one animated axis makes the whole value animated.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
