/*
 * Singleton state chosen when every check passes and a load may proceed; toString supplies the
 * logged text.
 */
package ads;

import com.google.android.material.datepicker.e_2;

public final class AdReadyState extends e_2 {
    public static final AdReadyState INSTANCE = new AdReadyState();

    @Override
    public String toString() {
        return "Ad request denied: Ad Ready to Go.";
    }
}
