/*
 * Orders two app items alphabetically by name and returns the result as a boxed Integer, so it can
 * serve as a Kotlin two-argument function; FunctionComparator in this package wraps it for use as
 * a java.util.Comparator. Each name is lower-cased in the default locale and passed through
 * StringUtils.trim before the comparison. Both switch branches run the same steps, so the kind
 * given to the constructor never changes the ordering.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;
import app.model.AppItem;
import strings.StringUtils;

import java.util.Locale;

public final class AppLabelComparator implements Function2 {
    /**
     * Selects a branch in invoke; 0 and every other value give identical results.
     */
    public final int kind;

    public AppLabelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Declared before the switch so both branches share it. It stays null unless both the
        // second item and its name are non-null.
        String secondKey = null;
        switch (kind) {
            case 0: {
                AppItem first = (AppItem) obj;
                AppItem second = (AppItem) obj2;
                String firstName;
                String firstKey;
                if (first != null && (firstName = first.appName) != null) {
                    Locale locale = Locale.getDefault();
                    String lower = firstName.toLowerCase(locale);
                    firstKey = StringUtils.trim(lower).toString();
                } else {
                    firstKey = null;
                }
                // String.valueOf turns a null key into the text "null", so an item without a name
                // sorts as if it were named that. For example, a nameless item against "maps"
                // compares "null" to "maps" and returns 1 ('n' minus 'm'), which places it after.
                String firstValue = String.valueOf(firstKey);
                if (second != null) {
                    String secondName = second.appName;
                    if (secondName != null) {
                        Locale locale = Locale.getDefault();
                        String lower = secondName.toLowerCase(locale);
                        secondKey = StringUtils.trim(lower).toString();
                    }
                }
                // The sign follows String.compareTo on the normalised keys. For example, "Photos"
                // and "photos" both lower-case to "photos" and give 0.
                return firstValue.compareTo(String.valueOf(secondKey));
            }
            default: {
                AppItem first = (AppItem) obj;
                AppItem second = (AppItem) obj2;
                String firstName;
                String firstKey;
                if (first != null && (firstName = first.appName) != null) {
                    Locale locale = Locale.getDefault();
                    String lower = firstName.toLowerCase(locale);
                    firstKey = StringUtils.trim(lower).toString();
                } else {
                    firstKey = null;
                }
                String firstValue = String.valueOf(firstKey);
                if (second != null) {
                    String secondName = second.appName;
                    if (secondName != null) {
                        Locale locale = Locale.getDefault();
                        String lower = secondName.toLowerCase(locale);
                        secondKey = StringUtils.trim(lower).toString();
                    }
                }
                return firstValue.compareTo(String.valueOf(secondKey));
            }
        }
    }
}
