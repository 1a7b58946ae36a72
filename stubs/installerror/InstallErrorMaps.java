// Stand-in for Play Core's install error descriptions, which the app's own copy of InstallException
// (install.InstallException) reads; the served app-update library keeps its maps private. Left
// empty: an install error message then carries its code only.
package installerror;

import java.util.HashMap;
import java.util.Map;

public final class InstallErrorMaps {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> errorCodeNames = new HashMap<>();

    private InstallErrorMaps() {
    }
}
