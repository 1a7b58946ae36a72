/*
 * Prepares the camera screen after a 400 ms pause. It copies the album name and mode from the
 * fragment arguments, then logs a screen event. It toggles the capture or recording controls and
 * starts either the photo or the video camera on the back lens.
 */
package app.camera

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import app.binding.FragmentCameraBinding
import analytics.Analytics
import androidx.camera.core.CameraSelector
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ads.AppUtils

internal class CameraStartupTask(
    private val fragment: CameraFragment,
    private val activity: Activity,
    private val binding: FragmentCameraBinding,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The class is a suspend function taking a CoroutineScope, so it can be handed straight to a
     * coroutine builder such as launch; this simply runs the task.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        delay(400)

        // A missing "albumName" leaves tempFileName at its previous value.
        fragment.arguments?.getString("albumName")?.let {
            fragment.tempFileName = it
        }


        // Without a "Mode" argument nothing below runs, so no camera is started.
        fragment.arguments?.getString("Mode")?.let {
            fragment.mediaType = it
            // Only the exact string "Photos" picks the photo camera; any other mode, for example
            // "Videos", goes to video.
            if (it == "Photos") {
                Analytics.tag("Calculator")
                Analytics.log("fo_photo_camera_screen_show")
                AppUtils.validateContext(activity, "fo_photo_camera_screen_show")
                binding.apply {
                    AppUtils.hideView(ivRecording)
                    AppUtils.showView(btnCapture)
                }

                fragment.startCamera(binding, activity as FragmentActivity, CameraSelector.DEFAULT_BACK_CAMERA)

            } else {
                Analytics.tag("Calculator")
                Analytics.log("fo_video_camera_screen_show")
                AppUtils.validateContext(activity, "fo_video_camera_screen_show")
                // The duration is reset so the video timer starts at zero each time the screen
                // opens.
                fragment.recordingDuration = 0
                binding.apply {
                    ivPause.setImageResource(R.drawable.iv_pause)
                    rlTimer.setBackgroundResource(R.drawable.timer_bg_resumed)

                    AppUtils.hideView(btnCapture)
                    AppUtils.showView(ivRecording)
                }
                fragment.startVideoCamera(binding, activity as FragmentActivity, CameraSelector.DEFAULT_BACK_CAMERA)

            }
        }
    }
}
