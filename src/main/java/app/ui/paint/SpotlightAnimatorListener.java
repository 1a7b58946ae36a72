package app.ui.paint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/* Spotlight fade listener: kind 1 shows the first target once the overlay has faded in, any other
 * kind removes the overlay once it has faded out. */
public final class SpotlightAnimatorListener extends AnimatorListenerAdapter {
    public final SpotlightSession session;
    public final int kind;

    public SpotlightAnimatorListener(SpotlightSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            session.showTarget(0);
        } else {
            session.end();
        }
    }
}
