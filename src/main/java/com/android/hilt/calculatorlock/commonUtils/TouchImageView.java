/*
 * Keeps all zoom and pan state in the view's image matrix and measures it against baseMatrix, the
 * fit-and-center matrix that fitImage rebuilds whenever the size or drawable changes. onTouchEvent
 * gives each event to the pinch detector and the tap detector. After a double tap it toggles zoom
 * with an animation; otherwise, while zoomed, it pans by the finger's movement. isZoomed decides
 * both whether a drag pans and whether the parent may intercept touches. toggleZoom gives
 * MatrixScaleAnimator the start matrix and the scale and translation deltas, and gives
 * MatrixResetListener the exact target.
 */
package com.android.hilt.calculatorlock.commonUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.MatrixResetListener;
import app.ads.MatrixScaleAnimator;
import app.ads.TapGestureListener;

/**
 * Image view of the photo previews: pinch to zoom, drag when zoomed, double tap to zoom in or back
 * to fit. E is set by a finished double tap, F while a single tap is pending.
 */
public class TouchImageView extends AppCompatImageView {
    public boolean E;
    public boolean F;
    /**
     * Fit-and-center matrix; only fitImage writes it, and isZoomed and toggleZoom use it as their
     * zero point.
     */
    public final Matrix baseMatrix = new Matrix();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Last pointer position, updated on every down and move, so each move pans by the distance
     * since the previous event.
     */
    public float lastX;
    public float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView applies setImageMatrix only under the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(this));
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales a copy of the current matrix around the pinch focus, so successive
                // factors multiply: 1.1 then 1.1 gives 1.21 times the scale.
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable is refitted at once; during construction the view has no width yet, so
        // fitImage returns before it uses baseMatrix.
        fitImage();
    }

    public final void fitImage() {
        Drawable drawable = getDrawable();
        // Skips views not yet laid out and drawables with no size, such as a plain color whose
        // intrinsic size is -1; this also keeps the divisions below from dividing by zero.
        if (drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits the whole image: a 2000x1000 image in a 1080x1920 view gives
        // min(0.54, 1.92) = 0.54, so the image is 1080x540 and moves down (1920-540)/2 = 690.
        float scale = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        this.baseMatrix.setScale(scale, scale);
        this.baseMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(this.baseMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        // E is checked after both detectors have seen the event; the double-tap event is consumed
        // and never reaches the drag code.
        if (this.E) {
            this.E = false;
            toggleZoom(event.getX(), event.getY());
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger, no pinch running and the image enlarged; at fit size
                // a move only updates the last position.
                if (!this.scaleDetector.isInProgress() && event.getPointerCount() == 1 && isZoomed()) {
                    Matrix matrix = new Matrix(getImageMatrix());
                    matrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
                    setImageMatrix(matrix);
                }
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (this.F) {
                    this.F = false;
                    performClick();
                }
                break;
            default:
                break;
        }
        // While zoomed the parent may not intercept, so drags pan the image instead of being taken
        // by the parent.
        getParent().requestDisallowInterceptTouchEvent(isZoomed());
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final boolean isZoomed() {
        float[] current = new float[9];
        float[] base = new float[9];
        getImageMatrix().getValues(current);
        this.baseMatrix.getValues(base);
        // A 1 percent margin: with a base scale of 0.54, zoomed means above 0.5454, so rounding
        // left after animating back does not count.
        return current[Matrix.MSCALE_X] > base[Matrix.MSCALE_X] * 1.01f;
    }

    public final void toggleZoom(float x, float y) {
        // From zoomed the target is the fit matrix; otherwise it is the fit matrix doubled around
        // the tap, e.g. 0.54 becomes 1.08, built from baseMatrix rather than the current matrix.
        Matrix target = new Matrix(this.baseMatrix);
        if (!isZoomed()) {
            target.postScale(2f, 2f, x, y);
        }
        float[] from = new float[9];
        float[] to = new float[9];
        getImageMatrix().getValues(from);
        target.getValues(to);
        Matrix start = new Matrix(getImageMatrix());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200L);
        // The animator gets the starting matrix and the target-minus-current differences of
        // translation and scale, e.g. 1.08 - 0.54 = 0.54 for scale X.
        animator.addUpdateListener(new MatrixScaleAnimator(this, start, to[Matrix.MTRANS_X] - from[Matrix.MTRANS_X], to[Matrix.MTRANS_Y] - from[Matrix.MTRANS_Y], to[Matrix.MSCALE_X] - from[Matrix.MSCALE_X], to[Matrix.MSCALE_Y] - from[Matrix.MSCALE_Y]));
        animator.addListener(new MatrixResetListener(this, target));
        animator.start();
    }
}
