/*
 * Exposes one shared a_2 instance as an interface constant.
 */
package app.camera3;

import androidx.customview.widget.a_2;

public interface ViewCallbacks {
    public static final a_2 VIEW_CALLBACK = new a_2();
}
