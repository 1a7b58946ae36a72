package app.ui.animation;

import android.view.View;

import app.adapter.AppLockerRepository;

/**
 * What the morph animator listeners find in CalculatorUtils.value: the view whose size they
 * animate and the holder of the button and params to morph to when the animation ends.
 */
public final class ActionModeRef {
    public AppLockerRepository listener;
    public View view;
}
