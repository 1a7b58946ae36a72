/*
 * Contract for a property value that can build its keyframe animation, list its keyframes and
 * report whether it never changes.
 */
package app.animation2;

import java.util.List;

import keyframe.KeyframeAnimation;

public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
