/*
 * A dialog that holds the color picker's views together with the chosen color string and an
 * optional callback target. Click listeners read these fields when a button is pressed. Each
 * dismissal recomputes savedColor from the string c_2.Q returns for the context. When that string
 * is null, it falls back to a fixed translucent black.
 */
package app.colorpicker;

import app.playback.CallbackAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.hilt.calculatorlock.launcher.colorpicker.HuePicker;
import com.android.hilt.calculatorlock.launcher.colorpicker.SatValPicker;
import com.bumptech.glide.c_2;

public final class ColorPickerDialog extends Dialog {
    public HuePicker hueSlider;
    public View colorPreview;
    public SatValPicker satValPicker;
    /**
     * Packed ARGB int, refreshed on every dismiss rather than at construction.
     */
    public int savedColor;
    public TextView hexText;
    /**
     * Hex string read by ColorPickerClickListener and stored under "lastColor"; it must be
     * parseable by Color.parseColor.
     */
    public String hexValue;
    public TextView positiveButton;
    public TextView negativeButton;
    /**
     * Its target field is cast to AppDrawerFragment by the click listener in mode 1.
     */
    public CallbackAdapter target;

    @Override// android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        Context context = getContext();
        String str = c_2.Q(context);
        // The fallback "#4D000000" is black with alpha 0x4D, which is 77 of 255.
        this.savedColor = str == null ? Color.parseColor("#4D000000") : Color.parseColor(str);
    }

    @Override// android.app.Dialog
    public final void show() {
        super.show();
    }

    public ColorPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
