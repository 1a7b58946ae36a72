/*
 * Listener that puts a fixed matrix back on a TouchImageView when an animation ends; start, repeat
 * and cancel do nothing.
 */
package app.ads;

import android.animation.Animator;
import android.graphics.Matrix;

import com.android.hilt.calculatorlock.commonUtils.TouchImageView;

public final class MatrixResetListener implements Animator.AnimatorListener {
    public final TouchImageView imageView;
    public final Matrix matrix;

    public MatrixResetListener(TouchImageView imageView2, Matrix matrix2) {
        this.imageView = imageView2;
        this.matrix = matrix2;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator.cancel also ends the animation, so a cancelled run reaches this too; the stored
        // matrix is the caller's own object, not a copy.
        this.imageView.setImageMatrix(this.matrix);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
