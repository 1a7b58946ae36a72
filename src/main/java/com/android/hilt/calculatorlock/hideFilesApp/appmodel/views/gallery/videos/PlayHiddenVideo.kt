/*
 * Plays a list of hidden videos with a media3 ExoPlayer and turns swipes on the player into
 * seeking, volume and brightness changes. preparePlayer builds a new player for one list entry and
 * attaches a loudness enhancer, a scrub listener on the time bar and a navigation listener. onDown
 * flags a new gesture, and the first onScroll after it locks the gesture as a horizontal seek or a
 * vertical swipe, choosing volume on the right half of the screen and brightness on the left. Each
 * change is measured from a start value taken once per gesture, and endGesture resets those values
 * and posts the final seek message. Attaching wraps the context and injects dependencies once,
 * pausing stops playback, and destroying releases the player, the enhancer and the scheduler.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent2 as AppGraph
import app.di.BaseFragment
import app.di.AppComponentImpl as FragmentGraph
import app.binding.MediaControlsHolder as LayoutBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R
import androidx.media3.ui.DefaultTimeBar
import app.core.MessageHandler
import app.component.ComponentManagerHolder as ComponentProvider
import app.inject.ComponentManager as ComponentHolder
import app.inject.HiltContextWrapper as FragmentContext
import app.binding.MediaControlsHolder as FragmentPlayHiddenVideoBinding
import dagger.hilt.internal.Preconditions as Guard
import androidx.core.view.GestureDetectorCompat
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import androidx.media3.exoplayer.ExoPlayer as PlayerEngine
import androidx.media3.exoplayer.SeekParameters as SeekOptions
import runnables.ActivityRunnable
import actions.MediaFileHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as VideoTrackSelector
import app.ads.AppUtils as ViewUtils
import app.drarevia.HiddenVideoClickListener
import app.drarevia.PlayHiddenVideoBindingInflater
import videoplayer.PlayHiddenVideoInjector
import app.drarevia.ScrubListener
import app.drarevia.VideoNavigationListener
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.abs
import kotlin.math.min

class PlayHiddenVideo :
    BaseFragment<FragmentPlayHiddenVideoBinding>(PlayHiddenVideoBindingInflater.inflater),
    GestureDetector.OnGestureListener, ComponentProvider {
    private lateinit var trackSelector: VideoTrackSelector
    private lateinit var loudnessEnhancer: LoudnessEnhancer  // boost volume
    @JvmField var player: PlayerEngine? = null
    private var scrubListener: ScrubListener? = null
    @JvmField var paused = false
    @JvmField var muted = false
    @JvmField var playbackSpeed = 1f
    @JvmField var gestureDisabled = false
    /**
     * Set by onDown and cleared by the first onScroll of the gesture, so direction and side are
     * decided only once per swipe.
     */
    private var gestureStarted = false
    private var horizontalSwipe = false
    private var rightSideSwipe = false
    /**
     * While true, the next horizontal scroll records the player position as seekStartPosition;
     * endGesture sets it back to true.
     */
    private var isSeekStart = true
    var resizeModeIndex = 0
    @JvmField var pendingStateB = 0
    private var seekStartPosition = 0L
    /**
     * -1 means no start brightness is recorded yet; adjustBrightness records one on first use and
     * endGesture restores -1.
     */
    private var startBrightness = -1f
    /**
     * -1 means no start volume is recorded yet; adjustVolume records one on first use and
     * endGesture restores -1.
     */
    private var startVolume = -1
    /**
     * Last seek target in milliseconds; endGesture posts no seek message while it is negative, and
     * it stays -1 until the first horizontal swipe.
     */
    @JvmField var newPosition = -1L
    var audioManager: AudioManager? = null
    /**
     * What seekHandler receives from endGesture, which removes any pending copy first so at most
     * one is queued.
     */
    @JvmField val seekMessage = 3
    val seekStepMillis = 1000L
    lateinit var ivLock: ImageView
    private var ivShare: ImageView? = null
    lateinit var gestureDetectorCompat: GestureDetectorCompat
    lateinit var ivPrevious: ImageView
    private var ivNext: ImageView? = null
    lateinit var clPlayer: ConstraintLayout
    lateinit var header: RelativeLayout
    lateinit var ivPlay: ImageButton
    lateinit var rvUnLock: RelativeLayout
    lateinit var ivForward: ImageView
    private var ivRewind: ImageView? = null
    private var ivVolume: ImageView? = null
    private var ivBrightness: ImageView? = null
    private var ivSpeed: ImageView? = null
    private var ivSubtitle: ImageView? = null
    lateinit var tvVideoTitle: TextView
    lateinit var tvStartTime: TextView
    lateinit var tvEndTime: TextView
    lateinit var tvSpeed: TextView
    lateinit var ivMute: ImageView
    lateinit var ivBack: ImageView
    lateinit var ivUnLock: ImageView
    lateinit var ivScreenShot: ImageView
    lateinit var ivScreen: ImageView
    lateinit var ivPlayback: ImageView
    lateinit var ivOrientation: ImageView
    private var tvBrightnessLevel: TextView? = null
    lateinit var scheduler: ScheduledExecutorService
    @JvmField var melvoTix = arrayListOf<HideMediaModelDB>()
    @JvmField var selectedItems = arrayListOf<HideMediaModelDB>()
    /**
     * Index into melvoTix of the entry whose title and duration are shown.
     */
    @JvmField var currentIndex = DEFAULT_INDEX

    lateinit var preferences11: SharedPreferences

    lateinit var hideMediaUtils: MediaFileHelper
    /**
     * Created lazily by initContextWrapper and then reused, so getContext returns the same wrapper
     * each time.
     */
    private var contextWrapper: FragmentContext? = null
    private var contextReady = false
    private val componentLock = Any()

    /**
     * Volatile so the double-checked locking in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: ComponentHolder? = null
    /**
     * Guards injectOnce, which both onAttach overloads call.
     */
    private var injected = false
    val melvoTixViewModel: MelvoTixViewModel by activityViewModels()
    val photosViewModel: PhotosViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Bound to the main looper, so seek messages from endGesture are handled on the UI thread.
     */
    private val seekHandler = MessageHandler(this, Looper.getMainLooper(), 2)

    override fun onBindingReleased(binding1: LayoutBinding) {
        ViewUtils.runIfActivityAlive(
            this, HiddenVideoClickListener(
                this, binding1 as FragmentPlayHiddenVideoBinding, 0
            )
        )
    }

    /**
     * Returns null before attachment unless contextReady is set; otherwise it creates the wrapper
     * on demand and returns it instead of the plain context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Replaces any current player with a new one for melvoTix[currentIndex1], restores the speed
     * and mute state, starts playback from zero and hooks up the time bar and listeners.
     */
    fun preparePlayer(activity: Activity, currentIndex1: Int) {
        try {
            // Releasing the old player first keeps two players from holding decoders and surfaces
            // at once.
            if (player != null) {
                player!!.release()  //  release decoders, surfaces and other resources.
            }
            trackSelector = VideoTrackSelector(activity)
            val simpleExoPlayerBuilder = PlayerBuilder(activity)
            simpleExoPlayerBuilder.setTrackSelector(trackSelector)
            player = simpleExoPlayerBuilder.build()
            // An index outside melvoTix throws here, and the outer catch only logs it.
            val mediaItem: MediaEntry =
                MediaEntry.fromUri(melvoTix[currentIndex1].fileModifiedPath)
            player?.setMediaItem(mediaItem)
            player?.setPlaybackSpeed(playbackSpeed)
            if (muted) {
                player?.setVolume(0f)  // plays audio at 0%
            } else {
                player?.setVolume(1f)  // Plays audio at 100%.
            }
            player?.prepare()
            player?.setSeekParameters(SeekOptions.DEFAULT)
            try {
                // The previous enhancer belongs to the old audio session, so it is released before
                // one is made for the new session.
                if (this::loudnessEnhancer.isInitialized) loudnessEnhancer.release()
                player?.let {
                    // Throws when not called on the player's application looper; the inner catch
                    // logs it and playback goes on without the enhancer.
                    check(Looper.myLooper() == it.applicationLooper)
                    loudnessEnhancer = LoudnessEnhancer(it.audioSessionId)   // amplifies the final audio output gain of the player's audio session.
                }
                loudnessEnhancer.setEnabled(true) // raises the final mix volume if the signal level is too low
            } catch (e: Exception) {
                Log.e("PlayHiddenVideo", "preparePlayer: loudness enhancer unavailable", e)
            }
            val progressBar: DefaultTimeBar? =
                getActivity()?.findViewById<DefaultTimeBar>(R.id.exo_progress)
            // Removing the previous scrub listener keeps repeated calls from stacking listeners on
            // the shared time bar.
            scrubListener?.let { old -> progressBar?.removeListener(old) }
            scrubListener = ScrubListener(this, 0)
            progressBar?.addListener(scrubListener!!)
            binding?.playerView?.setPlayer(player)
            // resumePlayback sets the pause icon and state, and the seek to zero makes every entry
            // start from its beginning.
            resumePlayback()
            player?.seekTo(0L)
            tvVideoTitle.text = melvoTix[currentIndex].fileName
            tvEndTime.text = melvoTix[currentIndex].fileDuration
        } catch (e: Exception) {
            Log.e("PlayHiddenVideo", "preparePlayer failed", e)
        }
        // Added outside the try, so the listener is attached even when preparation failed partway;
        // every call adds one to the new player.
        val playerListener = VideoNavigationListener(1, activity, this)
        player?.addListener(playerListener)
    }

    /**
     * i is the seek offset in whole seconds and newPosition the rounded target; an offset of zero
     * leaves the overlay unchanged.
     */
    fun showSeekOverlay(i: Int, newPosition: Long) {
        if (i != 0) {
            try {
                // Minutes and single-digit seconds get a leading zero, so -5 shows as "-00:05",
                // 42 as "+00:42" and 75 as "+01:15".
                val secondsToString =
                    String.format("%02d:%s", abs(i) / 60, if (abs(i) % 60 < 10) "0" else "")
                binding?.layoutSeek?.let { playFrame ->
                    if (playFrame?.getVisibility() == 8) {
                        ViewUtils.showView(playFrame)
                    }
                }
                // Kotlin's remainder keeps the sign of the dividend, so -5 % 60 is -5 and its
                // minus is removed because the "-" prefix is already added.
                val valueOf2 =
                    if (i > 0) {
                        "+" + secondsToString + i % 60
                    } else {
                        "-" + secondsToString + (i % 60).toString().removePrefix("-")
                    }
                this.newPosition = newPosition
                binding?.tvSeekOffset?.text = "[$valueOf2]"
                binding?.tvSeekPosition?.text = formatDuration(this.newPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Double-checked locking builds the component manager at most once, even with concurrent
     * callers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()

    }

    /**
     * Builds the wrapper only on the first call, from the unwrapped context of the fragment, and
     * sets contextReady at the same time.
     */
    fun initContextWrapper() {

        if (contextWrapper == null) {
            val contextWrapper2 = super.getContext()
            contextWrapper = FragmentContext(contextWrapper2, this)
            contextReady = com.bumptech.glide.c_2.N(super.getContext())
        }
    }

    /**
     * injected is set before any lookup, so a second onAttach does not inject again even if the
     * first attempt threw.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            val appGraph = (generatedComponent() as PlayHiddenVideoInjector as FragmentGraph).component
            // preferences and preferences11 both come from the same provider.
            preferences = appGraph.preferencesProvider.get() as SharedPreferences
            hideMediaUtils = AppGraph.createMediaFileHelper(appGraph)
            preferences11 = appGraph.preferencesProvider.get() as SharedPreferences
        }
    }

    /**
     * f is the vertical swipe as a fraction of half the player height. With a start of 0.5 and f =
     * 0.3 the window brightness becomes 0.8 and the indicator shows 80; f = 0.7 gives 1.2, which
     * is clamped to 1.0 and shows 100.
     */
    fun adjustBrightness(f: Float) {
        try {
            val activity = getActivity()
            if (activity != null) {
                // A negative window brightness means the window follows the system setting, so 0.5
                // is used as the start value instead.
                if (startBrightness < 0f) {
                    val screenBrightness = activity.window.attributes.screenBrightness
                    startBrightness = screenBrightness
                    if (screenBrightness <= 0f) {
                        startBrightness = 0.5f
                    } else if (screenBrightness < 0.01f) {
                        startBrightness = 0.01f
                    }
                }
                binding?.layoutBrightness?.let { ViewUtils.showView(it) }
                val windowManager: WindowManager.LayoutParams = activity.window.attributes
                val brightness = startBrightness + f
                windowManager.screenBrightness = brightness
                if (brightness > 1.0f) {
                    windowManager.screenBrightness = 1.0f
                } else if (brightness < 0.01f) {
                    windowManager.screenBrightness = 0.01f
                }
                val i = (windowManager.screenBrightness * 100).toInt()
                binding?.tvBrightness?.setText(i.toString())
                binding?.progressBrightness?.setProgress((windowManager.screenBrightness * 100).toInt())
                // Assigning the attributes back is what makes the window apply the new brightness.
                activity.window.attributes = windowManager
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Adjusts the music stream volume and updates the volume indicator.
     */
    fun adjustVolume(f: Float) {
        // The start volume is read once per gesture; if audioManager is null that read throws, the
        // catch swallows it and no indicator is updated.
        try {
            if (startVolume == -1) {
                startVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                if (startVolume < 0) {
                    startVolume = 0
                }
            }
            val streamMaxVolume = audioManager?.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            )
            if (streamMaxVolume != null) {
                // With a maximum of 15, a start of 5 and f = 0.2, this gives 0.2 * 15 + 5 = 8.
                // The clamp keeps the level between 0 and the maximum.
                var volumeLevel = f * streamMaxVolume + startVolume
                if (volumeLevel > streamMaxVolume) {
                    volumeLevel = streamMaxVolume.toFloat()
                } else if (volumeLevel < 0.0f) {
                    volumeLevel = 0.0f
                }
                // The stream takes the truncated level (8 for 8.5), while the indicator uses the
                // unrounded level: 8.5 / 15 * 100 = 56.
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel.toInt(), 0)
                val floatValue = 1.0f * volumeLevel / streamMaxVolume * 100
                val intValue = floatValue.toInt()
                var str = intValue.toString()
                // "Off" appears only at exactly zero: a level of 0.5 with a maximum of 15 sets the
                // stream to 0 but shows "3" (0.5 / 15 * 100 = 3.3).
                if (volumeLevel == 0.0f) {
                    str = "Off"
                }
                Log.e(
                    "onVolumeSlide", "onVolumeSlide: i $floatValue vol $volumeLevel s $str "
                )
                binding?.progressVolume?.setProgress(intValue)
                binding?.tvVolume?.setText(str)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Wraps the context before injecting, because injectOnce reaches the component through
     * generatedComponent.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectOnce()
    }

    /**
     * Shuts down the scheduler and releases the enhancer only if they were ever assigned, then
     * releases the player if one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::scheduler.isInitialized) scheduler.shutdown()
        if (this::loudnessEnhancer.isInitialized) loudnessEnhancer.release()
        this.player?.let { it.release() }
    }

    /**
     * Inflating through a clone bound to the wrapper gives the views of this fragment the wrapped
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
        return cloneInContext.cloneInContext(FragmentContext(cloneInContext, this))
    }

    /**
     * Pausing here stops playback whenever the fragment leaves the foreground; nothing resumes it
     * automatically in onResume.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()

    }

    /**
     * Posting to the decor view runs the ActivityRunnable on the UI thread after the current
     * message is done.
     */
    override fun onResume() {
        super.onResume()
        val activity: AppCompatActivity = getActivity() as AppCompatActivity
        activity.window?.decorView?.post(
            ActivityRunnable(
                activity,
                7
            )
        )
    }

    /**
     * motionEvent is the gesture's down event and motionEvent1 the current one, so offsets are
     * measured from where the finger first touched; f and f2 are only used to pick the direction.
     */
    override fun onScroll(
        motionEvent: MotionEvent?,
        motionEvent1: MotionEvent,
        f: Float,
        f2: Float
    ): Boolean {

        try {
            if (gestureDisabled) {
                return false
            }
            if (motionEvent != null) {
                val x = motionEvent.x
                val x2 = x - motionEvent1.x
                val width: Int = this.resources.displayMetrics.widthPixels
                if (gestureStarted) {
                    // A swipe whose first step has equal horizontal and vertical distance counts
                    // as horizontal.
                    horizontalSwipe = abs(f) >= abs(f2)
                    rightSideSwipe = x > width * 0.5f
                    gestureStarted = false
                }
                if (horizontalSwipe) {
                    val ivForward = player
                    ivForward?.let {
                        // x2 is down.x minus current.x, so a swipe to the right gives a positive
                        // fraction: 540 px on a 1080 px wide player gives 0.5.
                        val f3 = (-x2) / binding?.playerView?.width!!
                        it.pause()
                        if (isSeekStart) {
                            seekStartPosition = it.currentPosition
                            isSeekStart = false
                        }
                        // Duration 600000 and start 60000 give min(100000, 540000) * 0.5 = 50000,
                        // so the target is 110000; duration 120000 and start 100000 give 20000 *
                        // 0.5 = 10000.
                        val duration = it.duration
                        // offset from the start position, capped at 100 seconds
                        var min = (min(
                            100000.toLong(), (duration - seekStartPosition)
                        ) * f3).toLong()
                        val startPosition = seekStartPosition
                        val target = min + startPosition
                        newPosition = target
                        // When clamped at zero the offset becomes -startPosition, so the overlay
                        // shows exactly how far back the rewind went.
                        if (target > duration) {
                            newPosition = duration
                        } else if (target <= 0) {
                            newPosition = 0
                            min = -startPosition
                        }
                        val seconds = min.toInt() / 1000
                        val position = newPosition
                        // The overlay shows the position truncated to whole seconds (12345 becomes
                        // 12000), while the player seeks to the exact position.
                        val roundedPosition = ((position / 1000).toInt() * 1000).toLong()
                        it.seekTo(position)
                        showSeekOverlay(seconds, roundedPosition)
                    }
                } else {
                    Log.e("onScroll", "onScroll: else  condition")

                    // Only one indicator is visible at a time: volume for swipes that began on the
                    // right half, brightness for those on the left.
                    if (rightSideSwipe) {
                        binding?.layoutBrightness?.let { ViewUtils.hideView(it) }
                        binding?.layoutVolume?.let { ViewUtils.showView(it) }
                        // Swiping up gives a positive fraction of half the height, so moving half
                        // the player height upward adds the full volume range.
                        adjustVolume(
                            (motionEvent.y - motionEvent1.y) / (binding?.playerView?.height!! / 2)
                        )

                    } else {
                        binding?.layoutBrightness?.let { ViewUtils.showView(it) }
                        binding?.layoutVolume?.let { ViewUtils.hideView(it) }

                        val y = motionEvent.y - motionEvent1.y
                        adjustBrightness(y / (binding?.playerView?.height!! / 2))
                    }
                }
            }
            // true consumes the scroll; a disabled gesture or an exception returns false.
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Puts back the default status bar of the activity when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        val activity: AppCompatActivity = getActivity() as AppCompatActivity

        ViewUtils.setDefaultStatusBar(activity)
    }

    /**
     * The state and play icon are updated even when no player exists yet.
     */
    fun pausePlayback() {
        try {
            paused = true
            ivPlay.setImageResource(R.drawable.play_video)
            player?.pause()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sets the state and icon before starting the player, which does nothing if no player exists
     * yet.
     */
    fun resumePlayback() {
        try {
            paused = false
            ivPlay.setImageResource(R.drawable.iv_pause_video)
            player?.let {
                it.play()
                if (it.currentPosition > 0L && 0L.toInt() != 0) {
                    it.seekTo(it.currentPosition)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Called at the end of a swipe: clears the start values so the next gesture records new ones,
     * and queues a seek message only when a seek target exists.
     */
    fun endGesture() {
        Log.e("onScroll", "onScroll: endGesture newPosition " + newPosition + " ")
        try {
            startVolume = -1
            startBrightness = -1f
            isSeekStart = true
            if (newPosition < 0) return
        } catch (ignored: Exception) {
            return
        }
        try {
            seekHandler.removeMessages(seekMessage)
            seekHandler.sendEmptyMessage(seekMessage)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Throws IllegalStateException if the fragment is attached again to a different activity than
     * the one its wrapper was built from.
     */
    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Guard.checkState(
            wrapper == null || ComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectOnce()
    }

    /**
     * Only flags the start of a gesture; onScroll reads the flag to lock the direction.
     */
    override fun onDown(motionEvent: MotionEvent): Boolean {
        gestureStarted = true
        return false
    }

    /**
     * Flings, long presses and taps are ignored; only onDown and onScroll drive gestures.
     */
    override fun onFling(
        motionEvent: MotionEvent?, motionEvent2: MotionEvent, f: Float, f2: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {}
    override fun onShowPress(motionEvent: MotionEvent) {}
    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Converts milliseconds to text: 3725000 becomes "01:02:05", and 75000 becomes "01:15"
         * because hours appear only when nonzero.
         */
        fun formatDuration(duration: Long): String {
            val seconds = (duration / 1000).toInt()
            val numSec = seconds % 60
            val numMin = seconds / 60 % 60
            val numHours = seconds / 3600
            val format: String
            if (numHours > 0) {
                val format2 = String.format("%02d:%02d:%02d", numHours, numMin, numSec)
                format = format2
            } else {
                val format3 = String.format("%02d:%02d", numMin, numSec)
                format = format3
            }
            return format
        }
    }

}
