/*
 * Singleton state for a request refused because the user is premium; toString supplies the logged
 * text.
 */
package ads;

import com.google.android.material.datepicker.e_2;

public final class AdDeniedPremiumState extends e_2 {
    public static final AdDeniedPremiumState INSTANCE = new AdDeniedPremiumState();

    @Override
    public String toString() {
        return "Ad request denied: User is premium.";
    }
}
