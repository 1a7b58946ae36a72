/*
 * Full-screen overlay view driven by SpotlightSession: startTarget swaps in a target's content
 * view and restarts a 0-to-1 animator, and each animator frame invalidates the view so onDraw
 * repaints the overlay colour and the target's shape at the current progress. Before the first
 * target only the colour is drawn.
 */
package app.ui.paint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/* The spotlight overlay: fills itself with the overlay colour, clears the current target's shape
 * and shows the target's view on top. */
public final class SpotlightOverlay extends FrameLayout {
    public final Paint backgroundPaint = new Paint();
    public final Paint shapePaint = new Paint();
    public final Paint effectPaint = new Paint();
    public SpotlightTarget target;
    public ValueAnimator shapeAnimator;

    public SpotlightOverlay(Context context, int backgroundColor) {
        super(context);
        // FrameLayout skips onDraw by default; without this the overlay colour and the cut-out
        // would never be painted.
        setWillNotDraw(false);
        // Its own hardware layer lets the CLEAR shape erase pixels of this layer only, so the
        // cut-out shows what lies beneath the overlay.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        backgroundPaint.setColor(backgroundColor);
        shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        effectPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPaint(backgroundPaint);
        SpotlightTarget current = this.target;
        ValueAnimator animator = this.shapeAnimator;
        if (current != null && animator != null) {
            float value = (Float) animator.getAnimatedValue();
            current.shape.draw(canvas, current.anchor, value, shapePaint);
            if (current.effect != null) {
                current.effect.draw(canvas, current.anchor, value, effectPaint);
            }
        }
    }

    public final void startTarget(SpotlightTarget target) {
        // Drops the previous target's content view before the new one is added.
        removeAllViews();
        if (target.overlay != null) {
            addView(target.overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.target = target;
        // Stops the previous target's animator so it no longer invalidates the view or keeps
        // running.
        if (this.shapeAnimator != null) {
            this.shapeAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(target.shape.getDuration());
        animator.setInterpolator(target.shape.getInterpolator());
        animator.addUpdateListener(animation -> invalidate());
        this.shapeAnimator = animator;
        animator.start();
    }
}
