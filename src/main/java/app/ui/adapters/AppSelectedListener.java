package app.ui.adapters;

/**
 * The choose-app screen as the app picker's listener (LanguageAdapter.context in mode 2): each tap
 * on a row copies the adapter's selection into the screen's pendingApps.
 */
public interface AppSelectedListener {
}
