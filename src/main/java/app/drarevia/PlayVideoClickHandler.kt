/*
 * Handles the player screen's setup and two of its buttons, chosen by the variant given at
 * construction. The setup variant takes the activity, fills the fragment's view fields, launches
 * its coroutine, attaches touch and click handlers, and starts a repeating scheduler. The same
 * class, built with variants 1 and 2, serves as the screenshot and resize click handlers that
 * setup installs. All state lives in fields of the PlayVideo instance, including the resize step
 * kept in lastPosition.
 */
package app.drarevia

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AppUtils
import app.ads.DelayedAction
import app.binding.FragmentPlayVideoBinding
import app.camera.CameraTouchListener
import analytics.Analytics
import androidx.core.view.GestureDetectorCompat as GestureHandler
import app.ui.ClickActionDispatcher
import app.ui.ScreenActionCallback
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo
import com.calculatorphotovault.secretcalculator.apphider.R
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Variant 0 binds the player screen, 1 captures a frame, any other cycles the resize mode.
class PlayVideoClickHandler(
    private val playVideo: PlayVideo,
    val binding: FragmentPlayVideoBinding,
    private val variant: Int
) : Function1<Any, Unit> {

    /**
     * Only variant 0 uses the argument, and it must be an Activity or the cast throws
     * ClassCastException.
     */
    override fun invoke(view: Any) {
        when (variant) {
            0 -> {
                val context = view as Activity
                // Setting 0 clears every system UI visibility flag, so the status and navigation
                // bars are shown again.
                context.window.decorView.systemUiVisibility = 0
                Analytics.instance.setTag("Calculator")
                Analytics.instance.logEvent("fo_play_video_screen_show")
                AppUtils.debugEnabled
                // These lookups search the activity's whole current view hierarchy, so the ids
                // must already be present there when this runs.
                playVideo.ivPrevious = context.findViewById(R.id.ivPrevious)
                playVideo.ivForward = context.findViewById(R.id.ivForward)
                playVideo.ivPlay = context.findViewById(R.id.ivPlay)
                playVideo.tvStartTime = context.findViewById(R.id.tvStartTime)
                playVideo.tvEndTime = context.findViewById(R.id.tvEndTime)
                playVideo.tvVideoTitle = context.findViewById(R.id.tvVideoTitle)
                playVideo.tvSpeed = context.findViewById(R.id.tvSpeed)
                playVideo.ivMute = context.findViewById(R.id.ivMute)
                playVideo.ivBack = context.findViewById(R.id.ivBack)
                playVideo.ivLock = context.findViewById(R.id.ivLock)
                playVideo.ivUnLock = context.findViewById(R.id.ivUnLock)
                playVideo.ivScreenShot = context.findViewById(R.id.ivScreenshot)
                playVideo.ivPlayback = context.findViewById(R.id.ivPlayback)
                playVideo.ivScreen = context.findViewById(R.id.ivScreen)
                playVideo.rvUnLock = context.findViewById(R.id.rvUnLock)
                playVideo.ivOrientation = context.findViewById(R.id.ivOrientation)
                playVideo.clPlayer = context.findViewById(R.id.clPlayer)
                playVideo.header = context.findViewById(R.id.header)
                val innerHeader = context.findViewById<RelativeLayout>(R.id.innerHeader)
                val innerClPlayer = context.findViewById<ConstraintLayout>(R.id.innerClPlayer)
                playVideo.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // The fragment itself serves as the gesture listener.
                playVideo.gestureDetectorCompat = GestureHandler(context, playVideo)
                // This coroutine runs on the main thread after invoke returns, so the handlers
                // attached below are in place before it starts.
                playVideo.lifecycleScope.launch(Dispatchers.Main) {
                    playVideoScopeCoroutine(
                        context,
                        playVideo,
                        binding
                    )
                }
                binding.playerView.setOnTouchListener(CameraTouchListener(2, playVideo, binding))
                // Every button handler shares this same activity and fragment. The numbers choose
                // each handler's action, and ivScreen and ivScreenShot loop back into this class.
                AppUtils.setOnClickAction(playVideo.ivPlayback, PlayerActionHandler(1, context, playVideo))
                AppUtils.setOnClickAction(playVideo.ivScreen, PlayVideoClickHandler(playVideo, binding, 2))
                AppUtils.setOnClickAction(playVideo.tvSpeed, PlayerControlClickHandler(playVideo, 1))
                AppUtils.setOnClickAction(playVideo.ivMute, PlayerControlClickHandler(playVideo, 2))
                AppUtils.setOnClickAction(playVideo.ivOrientation, PlayerActionHandler(2, context, playVideo))
                AppUtils.setOnClickAction(playVideo.ivLock, PlayerActionHandler(3, context, playVideo))
                AppUtils.setOnClickAction(
                    playVideo.ivUnLock,
                    PlayerActionHandler(4, context, playVideo)
                )
                AppUtils.setOnClickAction(playVideo.ivForward, PlayerActionHandler(5, context, playVideo))
                AppUtils.setOnClickAction(
                    playVideo.ivPrevious,
                    PlayerActionHandler(6, context, playVideo)
                )
                AppUtils.setOnClickAction(playVideo.ivScreenShot, PlayVideoClickHandler(playVideo, binding, 1))
                AppUtils.setOnClickAction(playVideo.ivPlay, PlayerControlClickHandler(playVideo, 0))
                AppUtils.setOnClickAction(playVideo.ivBack, PlayerActionHandler(0, context, playVideo))
                AppUtils.runOnFragmentActivity(
                    playVideo,
                    ClickActionDispatcher(20, playVideo, context)
                )
                val screenActionCallback = ScreenActionCallback(playVideo, 16)
                // A new single-thread scheduler replaces whatever was stored before. It runs the
                // delayed action at once and then every seekStep milliseconds on its own thread,
                // for example every 1000 ms when seekStep is 1000. seekStep must be positive,
                // because a period of zero or less makes scheduleAtFixedRate throw
                // IllegalArgumentException.
                playVideo.scheduler = Executors.newSingleThreadScheduledExecutor()
                playVideo.scheduler.scheduleAtFixedRate(
                    DelayedAction(
                        screenActionCallback,
                        6
                    ), 0, playVideo.seekStep.toLong(), TimeUnit.MILLISECONDS
                )
            }

            1 -> {
                val playerView = binding.playerView
                // When the fragment has no activity, nothing happens, and the controller stays
                // visible.
                val window = playVideo.activity?.window ?: return
                // The controller is hidden on the calling thread before the work moves to the IO
                // dispatcher.
                playerView.hideController()
                playVideo.lifecycleScope.launch(Dispatchers.IO) {
                    toggleFullScreenCoroutine(playerView, window, playVideo)
                }
            }

            else -> {
                // Cycles the player through Media3 resize modes, using lastPosition as the step: 0
                // becomes FILL (3) with step 1, 1 becomes ZOOM (4) with step 2, and 2 becomes FIT
                // (0) with step 0. Starting from 0, three taps give fill, zoom and fit, then the
                // cycle repeats. Any other stored value changes nothing.
                val resizeMode = playVideo.lastPosition
                val playerView = binding.playerView
                if (resizeMode != 0) {
                    if (resizeMode != 1) {
                        if (resizeMode == 2) {
                            playVideo.lastPosition = 0
                            playerView.resizeMode = 0
                        }
                    } else {
                        playVideo.lastPosition = 2
                        playerView.resizeMode = 4
                    }
                } else {
                    playVideo.lastPosition = 1
                    playerView.resizeMode = 3
                }
            }
        }
    }
}
