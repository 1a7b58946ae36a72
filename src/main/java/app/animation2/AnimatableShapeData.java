/*
 * Holds a set of animatable properties for a content model: one AnimatableValue, two PropertyValue
 * fields and five KeyframesWrapper tracks, all fixed at construction, plus an owner object; only
 * the hasChanged flag can change afterwards.
 */
package app.animation2;

import content.Content;

import layer.Layer;

import model.ContentModel;

import render.Composition;
import render.MediaSourceId;

import subscription.SubscriptionOfferDetails;

import values.PropertyValue;

public final class AnimatableShapeData implements ContentModel {
    public final AnimatableValue animatableValue;
    public boolean hasChanged = false;
    public final SubscriptionOfferDetails owner;
    public final PropertyValue rotationValue;
    public final KeyframesWrapper rotationKeyframes;
    public final PropertyValue sizeValue;
    public final KeyframesWrapper sizeKeyframes;
    public final KeyframesWrapper opacityKeyframes;
    public final KeyframesWrapper skewKeyframes;
    public final KeyframesWrapper skewAngleKeyframes;

    /**
     * Leaves every property and the owner null, so code using an instance built this way has to
     * null-check each field before reading it.
     */
    public AnimatableShapeData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments map by position, not by name: savedCursor becomes owner, uri becomes sizeValue,
     * keyframesWrapper sizeKeyframes, shadowInsetY rotationKeyframes, keyframesWrapper2
     * opacityKeyframes, rotation skewKeyframes and keyframesWrapper3 skewAngleKeyframes.
     */
    public AnimatableShapeData(SubscriptionOfferDetails savedCursor, AnimatableValue animatableValue, PropertyValue uri, KeyframesWrapper keyframesWrapper, PropertyValue rotationValue, KeyframesWrapper shadowInsetY, KeyframesWrapper keyframesWrapper2, KeyframesWrapper rotation, KeyframesWrapper keyframesWrapper3) {
        this.owner = savedCursor;
        this.animatableValue = animatableValue;
        this.sizeValue = uri;
        this.sizeKeyframes = keyframesWrapper;
        this.rotationValue = rotationValue;
        this.rotationKeyframes = shadowInsetY;
        this.opacityKeyframes = keyframesWrapper2;
        this.skewKeyframes = rotation;
        this.skewAngleKeyframes = keyframesWrapper3;
    }

    @Override
    public final Content toContent(MediaSourceId mediaSourceId, Composition composition, Layer layer) {
        return null;
    }
}
