/*
 * Mutable holder for a GradientDrawable background with its color and radius values.
 */
package app.ui.animation;

import android.graphics.drawable.GradientDrawable;

public final class ShapeState {
    public GradientDrawable background;
    public int color;
    public int radius;
}
