// Stand-in for Play Core's connection to the Play Store's update service
// (com.google.android.play:app-update, which no registry here serves). No Play Store here, so the
// service is never bound: service stays null and callers take their "not available" path.
package app.update;

import app.service.HandlerHolder;
import app.util.ConsumeParams;

public final class PlayCoreUpdater {
    public static final ConsumeParams logger = new ConsumeParams("AppUpdateService");

    public HandlerHolder service;
}
