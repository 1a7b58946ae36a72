/*
 * Finishes the camera hide flow. It cancels queued "Hide" work and may flag the user-experience
 * prompt. It then sets the dashboard native flag, waits 1.2 s, runs the callback, and rechecks
 * camera permission if the activity is still alive.
 */
package app.camera

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import kotlinx.coroutines.delay
import app.ads.AppUtils

internal class CameraHideSetupTask(
    private val fragment: CameraFragment,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        fragment.workManager.cancelAllWorkByTag("Hide")

        // The prompt is flagged only while "Rated" is false and the clock is past the stored
        // timer. A missing timer reads as 0, so it counts as expired.
        if (!fragment.sharedPreferences.getBoolean("Rated", false)) if (System.currentTimeMillis() > fragment.sharedPreferences.getLong(
                "User_Experience_Timer", 0
            )
        ) fragment.sharedPreferences.edit().putBoolean("Show_User_Experience", true)
            .apply()

        fragment.sharedPreferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true)
            .apply()

        delay(1200)
        callback()

        AppUtils.runIfActivityAlive(fragment) {
            // Both branches check camera permission; logging is requested only when permission is
            // missing.
            if (fragment.hasPermission()) {
                fragment.checkCameraPermission(setLogsForPermission = false)
            } else {
                fragment.checkCameraPermission(setLogsForPermission = true)
            }
        }
    }
}
