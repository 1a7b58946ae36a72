package app.di;

import java.util.LinkedHashMap;

/**
 * The worker map handed to AppWorkerFactory: worker class names to the providers of their
 * factories, built from alternating keys and values.
 */
public final class ProviderMap extends LinkedHashMap<Object, Object> {
    public static ProviderMap create(int size, Object[] alternatingKeysAndValues, Object builder) {
        ProviderMap map = new ProviderMap();
        for (int i = 0; i < size; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return map;
    }
}
