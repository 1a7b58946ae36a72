package text;

import android.widget.TextView;

/**
 * R8 outline: shows a number followed by a suffix in a text view.
 */
public final class TextFormat {

    public static void setNumberText(int value, String suffix, TextView textView) {
        textView.setText(value + suffix);
    }
}
