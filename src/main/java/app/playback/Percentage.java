/*
 * A percentage held as a float and compared and hashed by that value alone. The float constructor
 * accepts only values from 0 to 100. The no-argument constructor stores -1.0f, which lies outside
 * that range and bypasses the check.
 */
package app.playback;

import java.util.Arrays;

import androidx.core.util.Preconditions;
import androidx.media3.common.util.Util;

public final class Percentage extends Bundleable {
    public static final String FIELD_PERCENT;
    public static final Creator CREATOR;
    public final float percent;

    public Percentage() {
        this.percent = -1.0f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Percentage)) {
            return false;
        }
        Percentage f = (Percentage) obj;
        float f2 = this.percent;
        boolean z = false;
        // Primitive float equality, so two instances match only when their stored values compare
        // equal with ==.
        if (f2 == f.percent) {
            z = true;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    public Percentage(float percent) {
        // NaN fails both comparisons and is rejected along with values below 0 or above 100.
        Preconditions.checkArgument(percent >= 0.0f && percent <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = percent;
    }

    static {
        int i = Util.SDK_INT;
        FIELD_PERCENT = Integer.toString(1, 36);
        CREATOR = new Creator(16);
    }
}
