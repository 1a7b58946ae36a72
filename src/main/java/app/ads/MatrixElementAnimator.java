/*
 * Animation listener that sets one of the nine entries of a TouchImageView's image matrix to the
 * animated float on each frame.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.android.hilt.calculatorlock.commonUtils.TouchImageView;

public final class MatrixElementAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final TouchImageView imageView;
    public final int index;
    public final float[] values;
    public final Matrix matrix;

    public MatrixElementAnimator(TouchImageView imageView2, int index2) {
        this.imageView = imageView2;
        this.index = index2;
        this.values = new float[9];
        this.matrix = new Matrix();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.matrix.set(this.imageView.getImageMatrix());
        this.matrix.getValues(this.values);
        Object animatedValue = animation.getAnimatedValue();
        // Index must be 0 to 8 and the animator must yield Floats; with index 0 (scale X) and
        // value 1.5 the horizontal scale becomes 1.5 while the other entries stay as the view
        // currently has them.
        this.values[this.index] = ((Float) animatedValue).floatValue();
        this.matrix.setValues(this.values);
        this.imageView.setImageMatrix(this.matrix);
    }
}
