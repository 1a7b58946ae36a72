/*
 * Animation listener that moves and scales a TouchImageView's image by adding fractions of fixed
 * deltas to a base matrix. Each frame rebuilds from targetMatrix, so the deltas never pile up
 * across frames.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.android.hilt.calculatorlock.commonUtils.TouchImageView;

public final class MatrixScaleAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final TouchImageView imageView;
    public final Matrix targetMatrix;
    public final float translateXDelta;
    public final float translateYDelta;
    public final float scaleXDelta;
    public final float scaleYDelta;
    public final Matrix workMatrix;
    public final float[] values;

    public MatrixScaleAnimator(TouchImageView imageView2, Matrix matrix, float translateXDelta, float translateYDelta, float scaleXDelta2, float scaleYDelta2) {
        this.imageView = imageView2;
        this.targetMatrix = matrix;
        this.translateXDelta = translateXDelta;
        this.translateYDelta = translateYDelta;
        this.scaleXDelta = scaleXDelta2;
        this.scaleYDelta = scaleYDelta2;
        this.workMatrix = new Matrix(imageView2.getImageMatrix());
        this.values = new float[9];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        this.workMatrix.set(this.targetMatrix);
        this.workMatrix.getValues(this.values);
        float[] fArr = this.values;
        // Indices 2 and 5 are translate X and Y, 0 and 4 scale X and Y; skew entries keep the base
        // values. With value 0.5, translateXDelta 100 and scaleXDelta 1, translate X grows by 50
        // and scale X by 0.5, added rather than multiplied.
        fArr[2] = fArr[2] + (this.translateXDelta * value);
        fArr[5] = fArr[5] + (this.translateYDelta * value);
        fArr[0] = fArr[0] + (this.scaleXDelta * value);
        fArr[4] = fArr[4] + (this.scaleYDelta * value);
        this.workMatrix.setValues(fArr);
        this.imageView.setImageMatrix(this.workMatrix);
    }
}
