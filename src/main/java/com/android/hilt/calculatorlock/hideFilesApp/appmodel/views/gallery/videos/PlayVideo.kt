/*
 * Plays a list of hidden videos in a fragment with a media3 ExoPlayer and turns swipe gestures on
 * the player into seeking, volume and brightness changes. preparePlayer rebuilds the player,
 * loudness enhancer and time-bar listener for one list entry and starts it, while resumePlayback
 * and pausePlayback keep the play icon and isPaused in step with the player. onScroll classifies
 * each gesture on its first move as horizontal (seek) or vertical (volume on the right half,
 * brightness on the left), and endGesture resets the per-gesture baselines and posts the final
 * seek through a main-looper handler. The attach hooks build a wrapped context and inject
 * preferences and the media helper once, before the view is used.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.TimeBar
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.di.AppComponentImpl
import app.di.ApplicationComponent2
import app.di.BaseFragment
import app.binding.FragmentPlayVideoBinding as PlayVideoBinding
import androidx.core.view.GestureDetectorCompat as GestureHandler
import app.component.ComponentManagerHolder
import actions.MediaFileHelper
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import androidx.media3.common.Player.Listener as PlayerEventListener
import androidx.media3.exoplayer.SeekParameters as SeekSettings
import androidx.media3.exoplayer.ExoPlayer as VideoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as TrackSelector
import app.ads.AppUtils
import app.drarevia.PlayVideoClickHandler
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.abs

class PlayVideo : BaseFragment<PlayVideoBinding>(PlayVideoBinding::inflate),
    GestureDetector.OnGestureListener, ComponentManagerHolder {
    private var ivRepeat: ImageView? = null
    private var ivSpeed: ImageView? = null
    val viewModel: VideosViewModel by activityViewModels()
    /**
     * Source list for preparePlayer; an index outside it throws inside that method's try, so setup
     * stops without media.
     */
    @JvmField var mediaList = ArrayList<HideMediaModel>()
    @JvmField var selectedItems = ArrayList<HideMediaModel>()
    lateinit var scheduler: ScheduledExecutorService
    /**
     * Reapplied to each new player in preparePlayer, so a chosen speed carries over to the next
     * video.
     */
    @JvmField var playbackSpeed = 1f
    @JvmField var isPaused = false
    /**
     * Mapped to player volume 0 or 1 whenever a player is built.
     */
    @JvmField var isMuted = false

    lateinit var gestureDetectorCompat: GestureHandler
    lateinit var ivMute: ImageView
    lateinit var ivPrevious: ImageView
    private var ivNext: ImageView? = null
    private var ivLoop: ImageView? = null
    private var ivFullscreen: ImageView? = null
    private var ivSubtitle: ImageView? = null
    private var ivSettings: ImageView? = null
    lateinit var tvStartTime: TextView
    lateinit var tvEndTime: TextView
    lateinit var ivPlay: ImageButton
    /**
     * -1 means no volume baseline has been captured for the current gesture; adjustVolume fills it
     * and endGesture resets it.
     */
    private var originalVolume = -1
    var audioManager: AudioManager? = null
    private var isRightHalf: Boolean = false
    /**
     * Set by onDown and cleared by the first onScroll of a gesture, so direction and side are
     * decided only once per swipe.
     */
    private var gestureStarted = false;
    private var isHorizontalScroll = false;
    @JvmField var gesturesDisabled = false;
    /**
     * Ensures seekStartPosition is read from the player only on the first horizontal scroll of a
     * gesture.
     */
    private var isFirstScroll = true;
    /**
     * -1 is the "no baseline yet" marker checked by adjustBrightness and restored by endGesture.
     */
    private var originalBrightness = -1f
    private var seekStartPosition = 0L;
    /**
     * Pending seek target in ms; -1 means nothing to seek, which both endGesture and seekHandler
     * test.
     */
    @JvmField var newPosition: Long = -1;
    @JvmField var playbackMode = 0;
    /**
     * Message code used so removeMessages can drop an earlier queued seek before a new one is
     * sent.
     */
    @JvmField val seekMessage = 3;
    val seekStep = 1000L;
    lateinit var hideMediaUtils: MediaFileHelper
    private var ivShare: ImageView? = null
    lateinit var tvSpeed: TextView
    /**
     * Last scrub position from the time bar, in ms truncated to Int.
     */
    var lastPosition: Int = 0
    lateinit var header: RelativeLayout
    lateinit var rvUnLock: RelativeLayout
    private var controlsLayout: RelativeLayout? = null
    lateinit var tvVideoTitle: TextView
    /**
     * preparePlayer reads the title and duration from this index, not from its index argument, so
     * callers set it before calling.
     */
    @JvmField var currentIndex: Int = 0
    private lateinit var trackSelector: TrackSelector
    private lateinit var preferences12: SharedPreferences
    private lateinit var loudnessEnhancer: LoudnessEnhancer
    @JvmField var player: VideoPlayer? = null
    private var scrubListener: TimeBar.OnScrubListener? = null
    lateinit var ivForward: ImageView
    lateinit var ivBack: ImageView
    lateinit var ivLock: ImageView
    lateinit var ivUnLock: ImageView
    lateinit var ivScreenShot: ImageView
    lateinit var ivPlayback: ImageView
    lateinit var ivScreen: ImageView
    lateinit var ivOrientation: ImageView
    lateinit var clPlayer: ConstraintLayout

    /**
     * Clears the seek preview click listener and hands the binding to PlayVideoClickHandler
     * through AppUtils.runIfActivityAlive.
     */
    override fun onBindingReleased(binding: PlayVideoBinding) {
        AppUtils.runIfActivityAlive(this) {
            binding.seekPreviewLayout.setOnClickListener(null)
            PlayVideoClickHandler(this, binding, 0).invoke(it)
        }
    }

    fun preparePlayer(activity: Activity, index: Int) {
        try {
            // The old player is released before a new one replaces it, so only one player holds
            // decoders and an audio session.
            player?.release()
            trackSelector = TrackSelector(activity)
            player = PlayerBuilder(activity).setTrackSelector(trackSelector).build()

            val mediaItem = MediaEntry.fromUri(mediaList[index].filePath)
            player?.setMediaItem(mediaItem)
            player?.setPlaybackSpeed(playbackSpeed)
            if (isMuted) {
                player?.setVolume(0f)
            } else {
                player?.setVolume(1f)
            }
            player?.prepare()
            player?.setSeekParameters(SeekSettings.DEFAULT)
            player?.apply {
                // Throws if not on the player's application looper; the catch below swallows it
                // and setup stops there.
                check(Looper.myLooper() == applicationLooper)
                // The previous enhancer is bound to the old player's audio session, so it is
                // released before one is made for the new session.
                if (this@PlayVideo::loudnessEnhancer.isInitialized) loudnessEnhancer.release()
                loudnessEnhancer = LoudnessEnhancer(audioSessionId)
            }
            loudnessEnhancer.setEnabled(true)
            this.activity?.let {
                val timeBar = it.findViewById<DefaultTimeBar>(R.id.exo_progress)
                // Removing the earlier listener keeps repeated preparePlayer calls from stacking
                // scrub listeners on the same time bar.
                scrubListener?.let { old -> timeBar?.removeListener(old) }
                timeBar?.addListener(object :
                    TimeBar.OnScrubListener {
                    override fun onScrubMove(timeBar: TimeBar, position: Long) {
                        Log.e(
                            "onScrubMove",
                            "onScrubMove: position $position positionTitle ${
                                formatDuration(position)
                            }"
                        )
                        lastPosition = position.toInt()
                    }

                    override fun onScrubStart(timeBar: TimeBar, position: Long) {

                    }

                    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

                    }
                }.also { l -> scrubListener = l })
            }
            binding?.playerView?.player = player
            resumePlayback()
            // Seeking to 0 after play makes every newly prepared video start from the beginning.
            player?.seekTo(0L)
            tvVideoTitle.text = mediaList[currentIndex].fileName
            tvEndTime.text = mediaList[currentIndex].fileDuration
        } catch (e: Exception) {
        }
        // Sits outside the try, so the listener is attached whenever a player exists, even if
        // setup failed part way.
        val playerListener = object : PlayerEventListener {
            override fun onPlaybackStateChanged(state: Int) {
            }
        }
        player?.addListener(playerListener)
    }


    /**
     * Shuts the scheduler only if it was ever assigned, then frees the player and the enhancer's
     * audio effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::scheduler.isInitialized) scheduler.shutdown()
        player?.release()
        if (this::loudnessEnhancer.isInitialized) loudnessEnhancer.release()
    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideStuff(activity as AppCompatActivity, AppUtils.debugEnabled)
    }

    override fun onStop() {
        super.onStop()
        AppUtils.setDefaultStatusBar(activity as AppCompatActivity)
    }


    /**
     * Marks a new gesture so the next onScroll classifies its direction and side.
     */
    override fun onDown(e: MotionEvent): Boolean {
        gestureStarted = true;
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * e1 is the gesture's first down event, so offsets are total travel from the start of the
     * swipe; distanceX and distanceY are used only on the first call to classify it.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        try {
            if (gesturesDisabled) return false
            val startX = e1?.x
            val offsetX = (e1?.x?.minus(e2.x))
            val screenWidth = resources.displayMetrics.widthPixels
            if (gestureStarted) {
                // Ties go to horizontal, so a perfectly diagonal first move seeks.
                isHorizontalScroll = abs(distanceX) >= abs(distanceY)
                if (startX != null)
                    // For example, with a 1080 px screen a swipe starting at x = 600 is on the
                    // right half and adjusts volume.
                    isRightHalf = startX > screenWidth * 0.5f
                gestureStarted = false
            }
            if (isHorizontalScroll) {
                player?.let { playerRef ->
                    val screenFraction = -offsetX!! / binding?.playerView?.width!!
                    playerRef.pause()
                    if (isFirstScroll) {
                        seekStartPosition = playerRef.currentPosition
                        isFirstScroll = false
                    }

                    val videoDuration = playerRef.duration
                    // Range is the smaller of 100 s and the time left after the start point; start
                    // 30,000 and duration 60,000 with fraction 0.25 gives 7,500 and a new position
                    // of 37,500.
                    var seekAmount = (screenFraction * minOf(
                        100_000L,
                        videoDuration - seekStartPosition
                    )).toLong()
                    newPosition = seekStartPosition + seekAmount
                    when {
                        newPosition > videoDuration -> {
                            newPosition = videoDuration
                        }

                        // At the lower clamp seekAmount becomes the full distance back, so the
                        // preview shows the actual rewind.
                        newPosition <= 0 -> {
                            newPosition = 0L
                            seekAmount = -seekStartPosition
                        }
                    }
                    // Seconds truncate toward zero, and the preview time is rounded down to a
                    // whole second, e.g. 37,500 ms gives 7 s and 37,000.
                    val previewSeconds = seekAmount.toInt() / 1000
                    val previewTimeMs = ((newPosition / 1000).toInt() * 1000).toLong()
                    // Seeks at once for a live preview; the final seek is repeated by seekHandler
                    // after endGesture.
                    playerRef.seekTo(newPosition)
                    showSeekPreview(previewSeconds, previewTimeMs)

                }
            } else {
                Log.e("onScroll", "onScroll: else  condition")
                // Vertical travel as a fraction of half the view height, positive when swiping up,
                // e.g. 200 px up on an 800 px view gives 0.5.
                val distY = (e1?.y?.minus(e2.y))?.let {
                    val height = binding?.playerView?.height!! / 2
                    val swipeFraction: Float = (it / height)
                    swipeFraction
                }
                if (isRightHalf) {
                    binding?.brightnessLayout?.let { AppUtils.hideView(it) }
                    binding?.volumeLayout?.let { AppUtils.showView(it) }
                    distY?.let {
                        adjustVolume(distY)
                    }
                } else {
                    binding?.brightnessLayout?.let { AppUtils.showView(it) }
                    binding?.volumeLayout?.let { AppUtils.hideView(it) }
                    distY?.let {
                        adjustBrightness(distY)
                    }
                }
            }
            // Returning true consumes the scroll; any exception, such as a missing start event or
            // binding, returns false instead.
            return true;
        } catch (e: java.lang.Exception) {

            return false
        }
    }


    /**
     * Resets all per-gesture baselines so the next swipe recaptures volume, brightness and seek
     * start, then posts a seek only when a target is pending.
     */
    fun endGesture() {
        Log.e("onScroll", "onScroll: endGesture newPosition $newPosition ")
        try {
            originalVolume = -1;
            originalBrightness = -1f;
            isFirstScroll = true
            if (newPosition < 0) return;
        } catch (e: java.lang.Exception) {
            return
        }

        try {
            // Dropping any queued message first means at most one seek message waits.
            seekHandler.removeMessages(seekMessage);
            seekHandler.sendEmptyMessage(seekMessage);
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Runs on the main looper, so the seek happens on the thread the player was created on;
     * clearing newPosition afterwards makes any later message a no-op.
     */
    private val seekHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (newPosition == -1L) return
            try {
                player?.let {
                    it.pause()
                    it.seekTo(newPosition)
                    newPosition = -1
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    companion object {
        const val defaultIndex = 0
        /**
         * For example 3,725,000 ms gives 3,725 s and "01:02:05", while 65,000 ms gives "01:05"
         * because hours are shown only when non-zero.
         */
        fun formatDuration(duration: Long): String {
            val totalSeconds = (duration / 1000).toInt()
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            val hours = totalSeconds / 3600
            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
    }

    /**
     * rotationAngle is the swipe fraction from onScroll; since the baseline is captured once per
     * gesture, volume follows total travel rather than adding up per event.
     */
    fun adjustVolume(rotationAngle: Float) {
        try {
            if (originalVolume == -1) {
                originalVolume = (0 + (audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)))
                if (originalVolume < 0) originalVolume = 0
            }
            val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            maxVolume?.let {
                // Example: baseline 5, max 15, swipe 0.2 gives 5 + 0.2 × 15 = 8, clamped to
                // 0..15 and set as step 8.
                var newVolume = originalVolume + rotationAngle * it

                if (newVolume > it) {
                    newVolume = it.toFloat()
                } else if (newVolume < 0) {
                    newVolume = 0f
                }
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume.toInt(), 0)


                // The percent uses the unrounded value, e.g. 8.5 / 15 gives 56, even though step 8
                // was applied.
                val volumePercent = ((newVolume * 1f) / it) * 100
                val volume1 = volumePercent.toInt()
                // The label reads "Off" only when the clamped value is exactly zero.
                val volume = if (newVolume == 0f) {
                    "Off"
                } else {
                    volume1.toString()
                }


                Log.e("onVolumeSlide", "onVolumeSlide: i $volumePercent vol $newVolume s $volume ")
                binding?.volumeProgress?.progress = volume1
                binding?.tvVolume?.text = volume
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Uses the window's screenBrightness; a negative value means the window follows the system
     * setting, so it is replaced by a 0.5 baseline.
     */
    fun adjustBrightness(rotationAngle: Float) {
        try {
            activity?.let {
                if (originalBrightness < 0) {
                    originalBrightness = (it.window.attributes.screenBrightness)
                    if (originalBrightness <= 0.0f) {
                        originalBrightness = 0.5f
                    } else if (originalBrightness < 0.01f) originalBrightness = 0.01f
                }
                binding?.brightnessLayout?.let { AppUtils.showView(it) }

                val layoutParams = it.window.attributes
                // The swipe fraction is added directly, e.g. baseline 0.5 and fraction 0.3 give
                // 0.8, shown as 80.
                layoutParams.screenBrightness = originalBrightness + rotationAngle
                if (layoutParams.screenBrightness > 1) layoutParams.screenBrightness = 1f
                else if (layoutParams.screenBrightness < 0.01f) layoutParams.screenBrightness =
                    0.01f

                binding?.tvBrightness?.text = (layoutParams.screenBrightness * 100).toInt().toString()
                binding?.brightnessProgress?.progress = (layoutParams.screenBrightness * 100).toInt()
                // Assigning the attributes back to the window is what applies the new brightness.
                it.window.attributes = layoutParams
            }

        } catch (e: Exception) {
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    /**
     * Pausing here keeps the video from playing while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    /**
     * The flag and icon are set before the player call, so the UI shows playing even when no
     * player exists yet.
     */
    fun resumePlayback() {
        try {
            isPaused = false
            ivPlay.setImageResource(R.drawable.iv_pause_video)
            player?.let { p ->

                p.play()
                val start = 0
                if (p.currentPosition > 0 && start != 0) {
                    p.seekTo(p.currentPosition)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun pausePlayback() {
        try {
            isPaused = true
            ivPlay.setImageResource(R.drawable.play_video)
            player?.pause()
        } catch (e: Exception) {
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Builds a label like "[+01:15]": for 75 s the prefix is "01:" with no pad since 15 ≥ 10, and
     * for -7 s it is "00:0" followed by "7", giving "-00:07". Zero returns early, leaving
     * newPosition unchanged.
     */
    fun showSeekPreview(rewindSeconds: Int, currentPosition: Long) {
        if (rewindSeconds == 0) return
        try {
            val timePrefix = String.format("%02d:%s", abs(rewindSeconds) / 60, if (abs(rewindSeconds) % 60 < 10) "0" else "")
            binding?.seekPreviewLayout?.let {
                if (it.visibility == View.GONE) {
                    binding?.seekPreviewLayout?.let { it1 -> AppUtils.showView(it1) }
                }
            }

            val timePreview = if (rewindSeconds > 0) {
                val adjustedSeconds = rewindSeconds % 60
                "+$timePrefix$adjustedSeconds"
            } else {
                "-$timePrefix${
                    ((rewindSeconds % 60).toString()).removePrefix(
                        "-"
                    )
                }"
            }
            // Stores the whole-second time, so the final seek from endGesture lands on e.g. 37,000
            // rather than 37,500.
            newPosition = currentPosition
            binding?.tvSeekOffset?.text =
                "[${timePreview}]"
            binding?.tvSeekTime?.text = formatDuration(newPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Volatile together with componentLock, for the double-checked creation in generatedComponent.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentLock = Any()
    private var componentContext: HiltContextWrapper? = null
    private var contextInjected = false
    private var injected = false
    /**
     * Wraps the base context only once; the value stored in contextInjected is later consulted by
     * getContext.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            contextInjected = c_2.N(super.getContext())
        }
    }
    /**
     * The injected flag keeps a second onAttach from injecting again; both preference fields come
     * from the same provider.
     */
    fun injectFragment() {
        if (!injected) {
            injected = true
            val componentImpl = (generatedComponent() as AppComponentImpl)
            val appComponent2 = componentImpl.component
            preferences = appComponent2.preferencesProvider.get() as SharedPreferences
            hideMediaUtils = ApplicationComponent2.createMediaFileHelper(appComponent2)
            preferences12 = appComponent2.preferencesProvider.get() as SharedPreferences
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectFragment()
    }

    /**
     * Returns null only when there is no base context and contextInjected is false; otherwise it
     * returns the wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper gives views inflated by this fragment the wrapped
        // context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }
    /**
     * Double-checked locking creates a single ComponentManager even if two threads call this at
     * once.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this);
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    /**
     * Throws if the fragment is attached again to a different activity than the one its wrapper
     * was built from.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentCtx = componentContext
        check(
            componentCtx == null || ComponentManager.findActivity(componentCtx) === activity
        ) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureComponentContext()
        injectFragment()
    }
}
