package ads;

import com.google.android.material.datepicker.e_2;

/**
 * Ad request denied: Ad is already loaded.
 */
public final class AlreadyLoadedDenied extends e_2 {
    /**
     * Stateless denial, so one shared instance serves every caller.
     */
    public static final AlreadyLoadedDenied INSTANCE = new AlreadyLoadedDenied();

    @Override
    public String toString() {
        return "Ad request denied: Ad is already loaded.";
    }
}
