/*
 * Stateless singleton whose getApiLevel forwards to ActionModeRef.getSdkLevel on each call.
 */
package app.version;

import compat.ActionModeRef;

public final class ApiLevelProvider {

    public static final ApiLevelProvider INSTANCE = new ApiLevelProvider();

    public final int getApiLevel() {
        return ActionModeRef.getSdkLevel();
    }
}
