/*
 * Applies each frame of an integer ValueAnimator to one dimension of the view held by the
 * ActionModeRef in the target's value. Setting the layout params again after changing them makes
 * the view request a new layout, so the size change shows on screen.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import calculator.CalculatorUtils;

public final class SizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int dimension;
    public final CalculatorUtils target;

    public SizeAnimatorListener(CalculatorUtils holder, int dimension) {
        this.dimension = dimension;
        this.target = holder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int tmp = dimension;
        CalculatorUtils holder = target;
        // 0 animates the height, anything else the width
        switch (tmp) {
            case 0: {
                // The animated value must be an Integer, as ValueAnimator.ofInt produces, or the
                // cast throws ClassCastException.
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = ((ActionModeRef) holder.value).view.getLayoutParams();
                layoutParams.height = intValue;
                ((ActionModeRef) holder.value).view.setLayoutParams(layoutParams);
                return;
            }
            default: {
                int intValue2 = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams2 = ((ActionModeRef) holder.value).view.getLayoutParams();
                layoutParams2.width = intValue2;
                ((ActionModeRef) holder.value).view.setLayoutParams(layoutParams2);
                return;
            }
        }
    }
}
