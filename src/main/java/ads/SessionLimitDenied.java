package ads;

import com.google.android.material.datepicker.e_2;

/**
 * Ad request denied: Ad session limit reached.
 */
public final class SessionLimitDenied extends e_2 {
    /**
     * Stateless denial, so one shared instance serves every caller.
     */
    public static final SessionLimitDenied INSTANCE = new SessionLimitDenied();

    @Override
    public String toString() {
        return "Ad request denied: Ad session limit reached.";
    }
}
