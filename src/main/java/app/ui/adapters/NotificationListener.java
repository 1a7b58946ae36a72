package app.ui.adapters;

/**
 * The hide-notifications screen as the list's listener (HideNotificationsAdapter.context in mode
 * 2): toggling a row's bell stores the new notificationHidden flag through the screen's view model.
 */
public interface NotificationListener {
}
