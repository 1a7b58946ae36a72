// Stand-in for Play Core's AppUpdateOptions (com.google.android.play:app-update, which no registry
// here serves): the update type (0 flexible, 1 immediate) an update flow is asked for.
package app.update;

public final class UpdateType {
    public final int appUpdateType;

    private UpdateType(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static UpdateType of(int appUpdateType) {
        return new UpdateType(appUpdateType);
    }
}
