package com.android.hilt.calculatorlock.launcher.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.colorpicker.GradientBitmapTask;
import app.colorpicker.HorizontalScrollHost;
import app.colorpicker.VerticalScrollHost;

/**
 * Saturation/value square of the colour picker for the current hue: x is the saturation (0 at the
 * left) and y the brightness (1 at the top). Touching it picks the colour under the selector.
 */
public class SatValPicker extends View {
    public interface OnColorSelectedListener {
        void onColorSelected(int color, String hexVal);
    }

    public int viewWidth;
    public int viewHeight;
    /** Side of the square blocks the gradient is drawn in. */
    public int pixelSize = 2;
    /** Set while the selector should go to saturation and brightness once the square is drawn. */
    public boolean hasColor;
    public float saturation;
    public float brightness;
    public float lastX;
    public float lastY;
    public int hue;
    public boolean canUpdateHexVal = true;
    public OnColorSelectedListener onColorSelectedListener;
    public VerticalScrollHost colorPickerCompatScrollView;
    public HorizontalScrollHost colorPickerCompatHorizontalScrollView;
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SatValPicker(Context context) {
        this(context, null);
    }

    public SatValPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(4f);
        selectorPaint.setColor(Color.WHITE);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
    }

    public void setCanUpdateHexVal(boolean canUpdateHexVal) {
        this.canUpdateHexVal = canUpdateHexVal;
    }

    public void setColorPickerCompatScrollView(VerticalScrollHost scrollView) {
        this.colorPickerCompatScrollView = scrollView;
    }

    public void setColorPickerCompatHorizontalScrollView(HorizontalScrollHost scrollView) {
        this.colorPickerCompatHorizontalScrollView = scrollView;
    }

    /** Redraws the square for hue (degrees); the selector stays where it is. */
    public void updateHue(int hue) {
        this.hue = hue;
        if (viewWidth > 0 && viewHeight > 0) {
            new GradientBitmapTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (float) hue);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        updateHue(hue);
    }

    /** Puts the selector on the initial colour's point; later hue changes keep the user's point. */
    public void moveSelector(float x, float y) {
        hasColor = false;
        placeSelector(x, y);
    }

    /** Puts the selector at (x, y), clamped to the square, and reports the colour there. */
    public void placeSelector(float x, float y) {
        lastX = Math.max(0f, Math.min(x, viewWidth));
        lastY = Math.max(0f, Math.min(y, viewHeight));
        invalidate();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        saturation = lastX / viewWidth;
        brightness = (viewHeight - lastY) / viewHeight;
        int color = Color.HSVToColor(new float[]{hue, saturation, brightness});
        if (canUpdateHexVal && onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(color, "#" + Integer.toHexString(color));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // A scrolling parent must not take the drag away from the square.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            placeSelector(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(lastX, lastY, 16f, selectorPaint);
    }
}
