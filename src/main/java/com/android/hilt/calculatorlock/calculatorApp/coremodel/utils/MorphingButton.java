/*
 * Button whose morph call first applies background, corner radius and content at once, then
 * resizes: directly when no animation is needed, otherwise through a 0-to-1 animator that writes
 * interpolated sizes into the layout params on each frame.
 */
package com.android.hilt.calculatorlock.calculatorApp.coremodel.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that changes its size, corner radius, colour and content to the given params, animated
 * over params.duration milliseconds.
 */
public class MorphingButton extends AppCompatButton {
    public static final int UNUSED_FLAG = 0;

    /** The word the layout gives the button: an icon morph shows it in place of the icon. */
    private final CharSequence word = getText();

    public MorphingButton(Context context) {
        super(context);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorphingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void morph(MorphingButtonParams params) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(params.endColor);
        shape.setCornerRadius(params.cornerRadius);
        setBackground(shape);
        // Non-zero iconRes selects icon mode: compound drawables are cleared first, and the icon
        // goes on the start side only when the layout's word is empty.
        if (params.iconRes != 0) {
            setText(word);
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setCompoundDrawablesRelativeWithIntrinsicBounds(word.length() > 0 ? 0 : params.iconRes, 0, 0, 0);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            setText(params.text);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Not yet attached to a parent: content and background are morphed but the size is left as
        // it is.
        if (layoutParams == null) {
            return;
        }
        // A view not laid out yet reports 0 and is treated as already at the target size for that
        // dimension.
        int fromWidth = getWidth() > 0 ? getWidth() : params.width;
        int fromHeight = getHeight() > 0 ? getHeight() : params.height;
        if (params.duration <= 0 || (fromWidth == params.width && fromHeight == params.height)) {
            layoutParams.width = params.width;
            layoutParams.height = params.height;
            setLayoutParams(layoutParams);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(params.duration);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Linear interpolation: from 200 to 100 px at f = 0.5 gives 200 + (-100 × 0.5) = 150.
            layoutParams.width = (int) (fromWidth + (params.width - fromWidth) * f);
            layoutParams.height = (int) (fromHeight + (params.height - fromHeight) * f);
            setLayoutParams(layoutParams);
        });
        animator.start();
    }
}
