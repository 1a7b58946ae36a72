/*
 * An abstract HorizontalScrollView base whose constructor passes a null context upward.
 */
package app.colorpicker;

import android.widget.HorizontalScrollView;

public abstract class HorizontalScrollHost extends HorizontalScrollView {
    protected HorizontalScrollHost() {
        super(null);
    }
}
