/*
 * Singleton state marking a request refused because app-wide ads initialization failed; toString
 * supplies the logged text.
 */
package ads;

import com.google.android.material.datepicker.e_2;

public final class AdDeniedInitFailedState extends e_2 {
    public static final AdDeniedInitFailedState INSTANCE = new AdDeniedInitFailedState();

    @Override
    public String toString() {
        return "Ad request denied: App level ads initialization failed.";
    }
}
