/*
 * Unlike the singleton denials, a new instance is made for each count, and equals and hashCode
 * compare only that count, so two denials with the same count match in checks such as
 * Intrinsics.areEqual.
 */
package ads;

import com.google.android.material.datepicker.e_2;

/**
 * Ad request denied: Ad load count enable. count is [count].
 */
public final class LoadCountDenied extends e_2 {
    public final long count;

    public LoadCountDenied(long count) {
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadCountDenied)) {
            return false;
        }
        return this.count == ((LoadCountDenied) obj).count;
    }

    public int hashCode() {
        return Long.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "Ad request denied: Ad load count enable. count is " + this.count;
    }
}
