/*
 * Builds an ongoing notification on the app_locker channel, creating the channel first on
 * platforms that require channels.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Ongoing notification of the app-lock worker while it runs in the foreground.
 */
public final class NotificationBuilder {
    /**
     * The same id names both the channel and the notification's target, so the two must match.
     */
    public static final String CHANNEL_ID = "app_locker";
    public final Context context;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public final Notification build() {
        // Notification channels exist only from API 26; below that, NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creation is skipped once the channel exists, and also when no manager is returned.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App lock", NotificationManager.IMPORTANCE_LOW));
            }
        }
        // setOngoing(true) keeps the notification from being swiped away by the user.
        return new NotificationCompat.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
                .setContentTitle("App lock is on")
                .setOngoing(true)
                .build();
    }
}
