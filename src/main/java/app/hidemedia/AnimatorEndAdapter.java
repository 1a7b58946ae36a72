/*
 * Listener that, when an animation ends, runs the completion callback held by its target.
 */
package app.hidemedia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import holder.AnimatorHolder;
import kotlin.jvm.functions.Function0;

/**
 * Runs the holder's completion callback when the animation ends.
 */
public final class AnimatorEndAdapter extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorEndAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Target is cast on every end event, so it must be an AnimatorHolder; a null callback is
        // simply skipped.
        Function0 onComplete = ((AnimatorHolder) this.target).onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
