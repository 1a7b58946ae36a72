package ads;

import com.google.android.material.datepicker.e_2;

/**
 * Ad request denied: An ad is currently loading.
 */
public final class LoadingDenied extends e_2 {
    /**
     * Stateless denial, so one shared instance serves every caller.
     */
    public static final LoadingDenied INSTANCE = new LoadingDenied();

    @Override
    public String toString() {
        return "Ad request denied: An ad is currently loading.";
    }
}
