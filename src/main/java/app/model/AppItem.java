package app.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the hide-apps screens list it: package, label, icon and whether it is hidden.
 */
public final class AppItem {
    public final String packageName;
    public final String appName;
    public final Drawable icon;
    public Boolean hidden;
    public Boolean notificationHidden;

    public AppItem(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
        this.hidden = Boolean.FALSE;
        this.notificationHidden = Boolean.FALSE;
    }
}
