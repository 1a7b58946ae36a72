package app.lockscreen;

/**
 * Helper the app component hands to the lock screen overlay (app-lock worker graph).
 */
public final class LockScreenHelper {
}
