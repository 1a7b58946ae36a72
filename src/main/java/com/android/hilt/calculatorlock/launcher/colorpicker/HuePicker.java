package com.android.hilt.calculatorlock.launcher.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.audio2.ProgressChangeListener;
import app.colorpicker.ColorListener;
import app.colorpicker.HorizontalScrollHost;
import app.colorpicker.VerticalScrollHost;

/**
 * Hue slider of the colour picker: a seek bar over the hue spectrum whose progress is the hue in
 * degrees. Each change is passed to the hue listener.
 */
public class HuePicker extends AppCompatSeekBar {
    public ColorListener onHuePickedListener;
    public VerticalScrollHost colorPickerCompatScrollView;
    public HorizontalScrollHost colorPickerCompatHorizontalScrollView;

    public HuePicker(Context context) {
        this(context, null);
    }

    public HuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The track shows the spectrum from red (0) through all hues back to red (360).
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        setMax(360);
        setOnSeekBarChangeListener(new ProgressChangeListener(this, 3));
    }

    public void setOnHuePickedListener(ColorListener listener) {
        this.onHuePickedListener = listener;
    }

    /** Passes the slider's hue to the listener, if one is set. */
    public void setHue(int hue) {
        if (onHuePickedListener != null) {
            onHuePickedListener.onHuePicked(hue);
        }
    }

    public void setColorPickerCompatScrollView(VerticalScrollHost scrollView) {
        this.colorPickerCompatScrollView = scrollView;
    }

    public void setColorPickerCompatHorizontalScrollView(HorizontalScrollHost scrollView) {
        this.colorPickerCompatHorizontalScrollView = scrollView;
    }
}
