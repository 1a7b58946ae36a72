/*
 * Plays the recorded video in the camera screen after a 500 ms pause. It attaches a new
 * MediaController anchored to the VideoView and loads the fragment's videoFilePath. It then starts
 * the given animation and playback, and makes the view visible.
 */
package app.camera

import android.view.animation.Animation
import android.widget.MediaController
import androidx.fragment.app.FragmentActivity
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import app.binding.FragmentCameraBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ads.AppUtils

internal class VideoPlaybackSetupTask(
    private val activity: FragmentActivity,
    private val binding: FragmentCameraBinding,
    private val fragment: CameraFragment,
    private val animation: Animation,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the task be passed directly to a coroutine builder that expects a suspend block with a
     * CoroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        delay(500)
        val mediaController = MediaController(activity)
        binding.videoView.apply {
            mediaController.setAnchorView(this)
            setMediaController(mediaController)
            // The path is read after the delay, so it reflects the fragment's value at that
            // moment.
            setVideoPath(fragment.videoFilePath)
            startAnimation(this@VideoPlaybackSetupTask.animation)
            start()
            AppUtils.showView(this)

        }
    }
}
