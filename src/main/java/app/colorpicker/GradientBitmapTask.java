/*
 * Builds the saturation/value square for one hue on a background thread, as a blocky bitmap sized
 * to the SatValPicker, and wraps it in a drawable. On the UI thread it installs the drawable as
 * the picker's background and moves the selector. The picker's width, height and pixelSize must be
 * set before execute, because doInBackground reads them then. The context is held weakly, so a
 * context that has been collected yields null instead of a drawable.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.android.hilt.calculatorlock.launcher.colorpicker.SatValPicker;

import java.lang.ref.WeakReference;

public final class GradientBitmapTask extends AsyncTask<Float, Void, Drawable> {
    public final SatValPicker picker;
    /**
     * A weak reference keeps a pending task from holding the context alive; it is resolved only
     * after the bitmap is built.
     */
    public final WeakReference<Context> contextRef;

    public GradientBitmapTask(SatValPicker picker) {
        super();
        this.picker = picker;
        this.contextRef = new WeakReference<>((Context) picker.getContext());
    }

    @Override // android.os.AsyncTask
    public final Drawable doInBackground(Float[] params) {
        // Only the first parameter is used as the hue, so at least one Float must be passed.
        float hue = params[0].floatValue();
        SatValPicker satValPicker = this.picker;
        int w = satValPicker.viewWidth;
        int height = satValPicker.viewHeight;
        int pixelSize = satValPicker.pixelSize;
        Bitmap bitmap = null;
        try {
            // RGB_565 stores no alpha and uses two bytes per pixel. A zero width or height makes
            // createBitmap throw; the catch below then leaves bitmap null.
            Bitmap createBitmap = Bitmap.createBitmap(w, height, Bitmap.Config.RGB_565);
            int[] pixels = new int[w * height];
            // idx walks pixels in row-major order, and each pass of the outer loop fills one band
            // pixelSize rows tall.
            int idx = 0;
            for (int y = 0; y < height; y += pixelSize) {
                for (int x = 0; x < w && idx < pixels.length; x += pixelSize) {
                    // Saturation grows left to right as x/w, and value falls top to bottom as
                    // (height - y)/height. With height 200, y 0 gives value 1.0 and y 100 gives
                    // 0.5.
                    int color = Color.HSVToColor(new float[]{hue, (float) x / w, (float) (height - y) / height});
                    for (int j = 0; j < pixelSize && idx < pixels.length; j++) {
                        // Clips the last block of a row to the width. With w 10 and pixelSize 4
                        // the blocks are 4, 4 and 2 pixels wide, so each row holds exactly w
                        // entries.
                        if (x + j < w) {
                            pixels[idx] = color;
                            idx++;
                        }
                    }
                }
                // repeat the row just filled to form square blocks
                for (int i = 1; i < pixelSize && idx < pixels.length; i++) {
                    for (int x = 0; x < w; x++) {
                        // idx - w is the same column one row up, so each extra row copies the
                        // band's first row. The idx < pixels.length guard stops the final band
                        // early when height is not a multiple of pixelSize.
                        pixels[idx] = pixels[idx - w];
                        idx++;
                    }
                }
            }
            createBitmap.setPixels(pixels, 0, w, 0, 0, w, height);
            bitmap = createBitmap;
        } catch (Exception e) {
        }
        // Any exception during building leaves bitmap null, so the task returns null instead of
        // failing.
        Context context = this.contextRef.get();
        if (bitmap != null && context != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Drawable drawable) {
        Drawable res = drawable;
        SatValPicker satValPicker = this.picker;
        // A null result leaves the previous background in place, but the selector is still
        // repositioned.
        if (res != null) {
            satValPicker.setBackground(res);
        }
        if (satValPicker.hasColor) {
            // The selector is placed from the stored colour as x = saturation * width and y =
            // height - brightness * height. With width 300, height 200, saturation 0.5 and
            // brightness 0.25, this gives (150, 150).
            float cx = satValPicker.saturation * satValPicker.viewWidth;
            float cy = satValPicker.viewHeight;
            float brightness = satValPicker.brightness;
            satValPicker.moveSelector(cx, cy - (brightness * cy));
            return;
        }
        // Without a stored colour, the last touch position is restored.
        satValPicker.placeSelector(satValPicker.lastX, satValPicker.lastY);
    }
}
