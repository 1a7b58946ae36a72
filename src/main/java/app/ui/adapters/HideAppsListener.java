package app.ui.adapters;

/**
 * The hidden-apps screen as the list's position listener (SelectableItemAdapter.onPositionSelected
 * in mode 0): un-hiding a row reaches the screen's view model through it.
 */
public interface HideAppsListener {
}
