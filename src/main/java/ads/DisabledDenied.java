package ads;

import com.google.android.material.datepicker.e_2;

/**
 * Ad request denied: Ad are disabled in configuration.
 */
public final class DisabledDenied extends e_2 {
    /**
     * Stateless denial, so one shared instance serves every caller.
     */
    public static final DisabledDenied INSTANCE = new DisabledDenied();

    @Override
    public String toString() {
        return "Ad request denied: Ad are disabled in configuration.";
    }
}
