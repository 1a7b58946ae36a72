package vf;

import java.util.ArrayList;
import java.util.Collection;

/**
 * CollectionsKt.toMutableList (R8 name), typed as the ArrayList it builds.
 */
public final class m_2 {

    public static ArrayList O0(Collection collection) {
        return new ArrayList(collection);
    }
}
