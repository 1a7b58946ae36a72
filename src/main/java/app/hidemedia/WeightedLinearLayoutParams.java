/*
 * A LinearLayout.LayoutParams subclass that adds no fields or behavior; each constructor passes
 * its arguments unchanged to the matching parent constructor.
 */
package app.hidemedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WeightedLinearLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The weight sets this child's share of the extra space along the layout's axis.
     */
    public WeightedLinearLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }

    public WeightedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
