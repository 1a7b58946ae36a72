package vf;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The kotlin empty map (R8 name).
 */
public final class p_2 {
    public static final Map b = MapsKt.emptyMap();
}
