/*
 * An abstract ScrollView base whose constructor passes a null context upward.
 */
package app.colorpicker;

import android.widget.ScrollView;

public abstract class VerticalScrollHost extends ScrollView {
    protected VerticalScrollHost() {
        super(null);
    }
}
