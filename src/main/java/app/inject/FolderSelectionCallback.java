package app.inject;

/**
 * Entry point of the activity-retained component (ServiceModule) that the activity component is built from.
 */
public interface FolderSelectionCallback {
}
