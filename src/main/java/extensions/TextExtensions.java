package extensions;

import android.widget.TextView;

/**
 * R8 outline: the length of a text view's current text.
 */
public final class TextExtensions {

    public static int textLength(TextView textView) {
        return textView.getText().length();
    }
}
