/*
 * Singleton state for a request refused while the device is offline; toString supplies the logged
 * text.
 */
package ads;

import com.google.android.material.datepicker.e_2;

public final class AdDeniedOfflineState extends e_2 {
    public static final AdDeniedOfflineState INSTANCE = new AdDeniedOfflineState();

    @Override
    public String toString() {
        return "Ad request denied: User is offline.";
    }
}
