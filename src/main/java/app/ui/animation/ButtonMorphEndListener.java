/*
 * When an animation ends, reads the AppLockerRepository kept in the ActionModeRef that
 * holder.value holds. If one is present, it morphs that repository's button to the stored params
 * and then makes the button clickable again. A null repository skips both steps, and holder.value
 * must be an ActionModeRef or the cast throws.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButton;
import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButtonParams;

import app.adapter.AppLockerRepository;

import calculator.CalculatorUtils;

public final class ButtonMorphEndListener extends AnimatorListenerAdapter {
    public final CalculatorUtils holder;

    public ButtonMorphEndListener(CalculatorUtils holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CalculatorUtils holder = this.holder;
        final AppLockerRepository repository = ((ActionModeRef) holder.value).listener;
        if (repository != null) {
            MorphingButton button = (MorphingButton) repository.button;
            MorphingButtonParams params = (MorphingButtonParams) repository.params;
            int tmp = MorphingButton.UNUSED_FLAG;
            button.morph(params);
            ((MorphingButton) repository.button).setClickable(true);
        }
    }
}
