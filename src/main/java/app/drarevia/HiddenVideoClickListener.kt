/*
 * Sets up and handles the hidden-video player screen, with the action code given at construction
 * choosing what each call does. Code 0 receives the activity: it looks up the screen's controls
 * into fields of the PlayHiddenVideo fragment, then attaches their listeners, including two new
 * instances of this class with codes 1 and 2 for the screen and screenshot buttons. Code 1
 * receives the clicked view and steps the player through three resize settings. Any other code
 * receives a view and starts a frame capture of the player. Both coroutines launch in the
 * fragment's lifecycleScope on MainDispatcher.dispatcher, and codes 1 and 2 only fire after code 0
 * has attached their listeners.
 */
package app.drarevia

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.Analytics
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import com.calculatorphotovault.secretcalculator.apphider.R
import launcher.CoroutineLauncher
import app.binding.MediaControlsHolder
import dispatchers.MainDispatcher
import kotlin.Function1
import androidx.core.view.GestureDetectorCompat as GestureHandler
import app.camera.CameraTouchListener
import app.ui.ClickActionDispatcher
import app.ui.ScreenActionCallback
import app.ads.DelayedAction
import utils.runOnFragmentActivity
import utils.setOnClickAction
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.TimeUnit
import androidx.lifecycle.lifecycleScope

/**
 * fragment and binding are shared by every branch, while action is fixed per instance, so a given
 * instance always runs the same branch.
 */
class HiddenVideoClickListener(
    val fragment: PlayHiddenVideo,
    val binding: MediaControlsHolder,
    val action: Int
) : Function1<Any?, Unit> {

    /**
     * param has no static type and each branch casts it first, so passing the wrong kind, such as
     * a View to a code 0 instance, throws ClassCastException before any work is done.
     */
    override fun invoke(param: Any?) {

        when (action) {
            0 -> { // binds the player controls and wires up their actions

                param as Activity

                // Writing 0 clears every system UI visibility flag on the decor view when the
                // screen opens.
                param.window.decorView.systemUiVisibility = 0
                val logger = Analytics.logger
                logger.setScreen("Calculator")
                logger.logEvent("fo_play_hidden_video_screen_show")
                // These lookups search the activity's whole view hierarchy, so the player layout
                // must already be attached when code 0 runs; the setOnClickAction calls below read
                // these same fields.
                fragment.ivPrevious = param.findViewById<ImageView>(R.id.ivPrevious)
                fragment.ivForward = param.findViewById<ImageView>(R.id.ivForward)
                fragment.ivPlay = param.findViewById<ImageButton>(R.id.ivPlay)
                fragment.tvStartTime = param.findViewById<TextView>(R.id.tvStartTime)
                fragment.tvEndTime = param.findViewById<TextView>(R.id.tvEndTime)
                fragment.tvSpeed = param.findViewById<TextView>(R.id.tvSpeed)
                fragment.ivMute = param.findViewById<ImageView>(R.id.ivMute)
                fragment.tvVideoTitle = param.findViewById<TextView>(R.id.tvVideoTitle)
                fragment.ivBack = param.findViewById<ImageView>(R.id.ivBack)
                fragment.ivLock = param.findViewById<ImageView>(R.id.ivLock)
                fragment.ivUnLock = param.findViewById<ImageView>(R.id.ivUnLock)
                fragment.ivScreenShot = param.findViewById<ImageView>(R.id.ivScreenshot)
                fragment.ivScreen = param.findViewById<ImageView>(R.id.ivScreen)
                fragment.ivPlayback = param.findViewById<ImageView>(R.id.ivPlayback)
                fragment.rvUnLock = param.findViewById<RelativeLayout>(R.id.rvUnLock)
                fragment.ivOrientation = param.findViewById<ImageView>(R.id.ivOrientation)
                fragment.clPlayer = param.findViewById<ConstraintLayout>(R.id.clPlayer)
                fragment.header = param.findViewById<RelativeLayout>(R.id.header)
                val innerHeader = param.findViewById<RelativeLayout>(R.id.innerHeader)
                val innerClPlayer = param.findViewById<ConstraintLayout>(R.id.innerClPlayer)
                fragment.audioManager =
                    param.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // The fragment is passed as the gesture listener, so gestures recognised by this
                // detector are reported back to the fragment.
                fragment.gestureDetectorCompat = GestureHandler(
                    param,
                    fragment
                )
                // launch returns without waiting for the setup coroutine, so the listener wiring
                // below runs while it is still pending; lifecycleScope ends it when the fragment's
                // lifecycle is destroyed.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    MainDispatcher.dispatcher,
                    PlayHiddenVideoSetupCoroutine(param, fragment, binding, null) as (CoroutineScope, Continuation<Unit>) -> Any?,
                    2
                )

                binding.playerView.setOnTouchListener(
                    CameraTouchListener(
                        1,
                        fragment,
                        binding
                    )
                )
                // Each tap on the screen button runs a code 1 instance and advances the resize
                // cycle in the second branch.
                fragment.ivScreen.setOnClickAction(
                    HiddenVideoClickListener(fragment, binding, 1)
                )
                // PlayHiddenVideoActions and PlayerControlActions also pick their behavior from an
                // integer code; codes 0 to 6 and 0 to 2 are each used once below, one per button.
                fragment.ivPlayback.setOnClickAction(
                    PlayHiddenVideoActions(
                        2,
                        param,
                        fragment
                    )
                )
                fragment.tvSpeed.setOnClickAction(
                    PlayerControlActions(
                        fragment,
                        1
                    )
                )
                fragment.ivOrientation.setOnClickAction(
                    PlayHiddenVideoActions(
                        3,
                        param,
                        fragment
                    )
                )
                fragment.ivLock.setOnClickAction(
                    PlayHiddenVideoActions(
                        4,
                        param,
                        fragment
                    )
                )
                fragment.ivUnLock.setOnClickAction(
                    PlayHiddenVideoActions(
                        5,
                        param,
                        fragment
                    )
                )
                fragment.ivMute.setOnClickAction(
                    PlayerControlActions(fragment, 2)
                )
                // The screenshot button gets a code 2 instance, which falls into the else branch
                // below.
                fragment.ivScreenShot.setOnClickAction(
                    HiddenVideoClickListener(fragment, binding, 2)
                )
                fragment.ivForward.setOnClickAction(
                    PlayHiddenVideoActions(
                        6,
                        param,
                        fragment
                    )
                )
                fragment.ivPrevious.setOnClickAction(
                    PlayHiddenVideoActions(0, param, fragment)
                )
                fragment.ivPlay.setOnClickAction(
                    PlayerControlActions(fragment, 0)
                )
                fragment.ivBack.setOnClickAction(
                    PlayHiddenVideoActions(1, param, fragment)
                )
                fragment.runOnFragmentActivity(
                    ClickActionDispatcher(19, fragment, param)
                )
                // The new executor replaces whatever fragment.scheduler held before; its task runs
                // on that executor's own thread, not the main thread.
                fragment.scheduler =
                    Executors.newSingleThreadScheduledExecutor()
                // The task starts with no delay and repeats every fragment.seekStepMillis
                // milliseconds; scheduleAtFixedRate throws IllegalArgumentException if that period
                // is zero or negative.
                fragment.scheduler.scheduleAtFixedRate(
                    DelayedAction(
                        ScreenActionCallback(fragment, 15),
                        5
                    ), 0L, fragment.seekStepMillis, TimeUnit.MILLISECONDS
                )
            }

            1 -> { // cycles through the player's resize modes

                // The cast only checks the argument type; the clicked view is not read afterwards.
                param as View

                // Trace from index 0: taps set resizeMode to 3, 4, then 0 and the index to 1, 2,
                // then 0, so the fourth tap returns to the first setting. An index outside 0 to 2
                // matches no case and leaves both values unchanged.
                when (fragment.resizeModeIndex) {
                    0 -> {
                        fragment.resizeModeIndex = 1
                        binding.playerView.resizeMode = 3
                    }

                    1 -> {
                        fragment.resizeModeIndex = 2
                        binding.playerView.resizeMode = 4
                    }

                    2 -> {
                        fragment.resizeModeIndex = 0
                        binding.playerView.resizeMode = 0
                    }
                }
            }

            else -> { // screenshot action: runs the capture coroutine for the player view

                param as View

                // Nothing happens when the fragment has no activity or the activity has no window,
                // so a tap after the fragment is detached is ignored.
                if (fragment.getActivity() != null) {
                    val window = fragment.getActivity()?.getWindow()
                    if (window != null) {
                        val playerView = binding.playerView
                        // hideController is called only when the view uses a controller, and it
                        // runs before the capture coroutine is launched.
                        if (playerView.useController) {
                            playerView.hideController()
                        }
                        // CapturePlayerFrame gets the player view, the activity window and the
                        // fragment; lifecycleScope cancels it if the fragment's lifecycle is
                        // destroyed first.
                        CoroutineLauncher.launch(
                            fragment.lifecycleScope,
                            MainDispatcher.dispatcher,
                            CapturePlayerFrame(playerView, window, fragment, null) as (CoroutineScope, Continuation<Unit>) -> Any?,
                            2
                        )
                    }
                }
            }
        }
    }
}
