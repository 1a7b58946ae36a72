/*
 * Defines the contract for an animated shape: how to draw it at a point for a progress value, and
 * how long and along what timing curve it animates.
 */
package ui.draw;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface DrawEffect {
    void draw(Canvas canvas, PointF point, float progress, Paint paint);

    long getDuration();

    TimeInterpolator getInterpolator();
}
