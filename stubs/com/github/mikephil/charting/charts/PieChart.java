// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, which no registry here
// serves): draws the slices as a ring, animates them in, highlights a slice and reports a tapped
// slice to the listener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    /**
     * Both are handed out for settings but never drawn here, unlike MPAndroidChart, which draws
     * them.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float phaseY = 1f;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        holePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13f * getResources().getDisplayMetrics().density);
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
    }

    // The chart draws no centre text.
    public void setCenterTextRadiusPercent(float percent) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // For a pie, x is the slice index. An index outside the data clears the highlight.
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        int index = (int) x;
        if (data == null || index < 0 || index >= data.getDataSet().getEntries().size()) {
            highlight = null;
            if (callListener && listener != null) {
                listener.onNothingSelected();
            }
        } else {
            PieEntry entry = data.getDataSet().getEntries().get(index);
            highlight = new Highlight(index);
            if (callListener && listener != null) {
                listener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            if (index >= 0 && (highlight == null || (int) highlight.getX() != index)) {
                highlightValue(index, 0, true);
            } else {
                highlightValue(-1, 0, true);
            }
            return true;
        }
        // Drags fall through to View, so the ring never turns, unlike MPAndroidChart's pie, which
        // rotates on drag by default.
        return super.onTouchEvent(event);
    }

    private int sliceAt(float x, float y) {
        if (data == null || data.getYValueSum() <= 0f) {
            return -1;
        }
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float radius = circle.width() / 2f;
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90f;
        if (angle < 0f) {
            angle += 360f;
        }
        float sum = data.getYValueSum();
        float start = 0f;
        java.util.List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getValue()) / sum;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // A highlighted slice grows by a fixed 5% of the chart size, not by a data set's selection
        // shift as in MPAndroidChart.
        float shift = size * 0.05f;
        circle.set(left + shift, top + shift, left + size - shift, top + size - shift);
        if (data == null || size <= 0f) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = circle.width() / 2f;
        float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float start = -90f;
        java.util.List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getValue()) / sum * phaseY;
            float drawn = entries.size() > 1 ? Math.max(0f, sweep - gapDegrees) : sweep;
            slicePaint.setColor(set.getColor(i));
            if (highlight != null && (int) highlight.getX() == i) {
                canvas.drawArc(new RectF(circle.left - shift, circle.top - shift, circle.right + shift, circle.bottom + shift), start + (sweep - drawn) / 2f, drawn, true, slicePaint);
            } else {
                canvas.drawArc(circle, start + (sweep - drawn) / 2f, drawn, true, slicePaint);
            }
            // Only values are drawn; the entry labels that MPAndroidChart draws on slices by
            // default never appear.
            if (set.isDrawValuesEnabled()) {
                double middle = Math.toRadians(start + sweep / 2f);
                float textRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.7f;
                canvas.drawText(String.valueOf(entries.get(i).getValue()), circle.centerX() + (float) Math.cos(middle) * textRadius, circle.centerY() + (float) Math.sin(middle) * textRadius, textPaint);
            }
            start += sweep;
        }
        // Only the hole is drawn; MPAndroidChart also draws a translucent circle around it by
        // default.
        if (drawHole) {
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * holeRadiusPercent / 100f, holePaint);
        }
    }
}
