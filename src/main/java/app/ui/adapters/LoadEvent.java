package app.ui.adapters;

/**
 * Listener a HideNotificationsAdapter in app mode hands its row clicks to; the launcher home
 * activity is the one implementation.
 */
public interface LoadEvent {
}
