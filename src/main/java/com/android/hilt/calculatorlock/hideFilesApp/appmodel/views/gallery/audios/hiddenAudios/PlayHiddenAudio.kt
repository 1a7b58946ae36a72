/*
 * Plays one entry of hiddenAudios on a fragment screen, building a fresh ExoPlayer on each
 * playAudio call and filling the seek bar, time labels, name, size and thumbnail from that entry.
 * The repeat flag is read only when a track starts and sets the player's repeat mode then. Seek
 * bar and player events go to ProgressChangeListener and PlayerStateListener objects that hold
 * this fragment. onPause pauses playback and sets paused, and onDestroy releases the player and
 * shuts the scheduler down, so scheduler, being lateinit, must be assigned before the fragment is
 * destroyed.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios

import androidx.media3.exoplayer.ExoPlayer as AudioPlayer
import androidx.media3.exoplayer.ExoPlayer.Builder as AudioPlayerBuilder
import androidx.media3.common.MediaItem as PlayableItem
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.bumptech.glide.Glide
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.ads.AppUtils.formatDuration
import app.ads.AppUtils.runIfActivityAlive
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as AudioTrackSelector
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.inject.ComponentManager
import app.binding.FragmentPlayHiddenAudioBinding
import app.audio2.ProgressChangeListener
import app.audioplayer.HiddenAudioPlayerAction
import app.audioplayer.PlayHiddenAudioInflater
import app.audioplayer.PlayerStateListener
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

@AndroidEntryPoint
class PlayHiddenAudio : BaseFragment<FragmentPlayHiddenAudioBinding>(PlayHiddenAudioInflater) {
    /**
     * Starts at DEFAULT_INDEX, so the first entry of hiddenAudios.
     */
    @JvmField var pos: Int = DEFAULT_INDEX
    @JvmField var paused: Boolean = false
    lateinit var trackSelector: AudioTrackSelector
    /**
     * False while playAudio rebuilds the player, and set to true only once the seek bar has been
     * reset to 0 for the new track.
     */
    var progressBarStatus: Boolean = false
    /**
     * Read only inside playAudio, so changing it affects the player built by the next call, not
     * the one already playing.
     */
    var repeat: Boolean = false
    var shuffle: Boolean = false
    val updateInterval: Long = 1000
    lateinit var scheduler: ScheduledExecutorService
    @JvmField var player: AudioPlayer? = null
    /**
     * Scoped to the activity, so it is shared with other screens of that activity, while
     * homeViewModel belongs to this fragment alone.
     */
    val audioViewModel: HiddenAudiosViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * playAudio indexes this list directly, so its position must lie between 0 and size - 1 or the
     * call throws IndexOutOfBoundsException.
     */
    @JvmField var hiddenAudios = ArrayList<HideMediaModelDB>()
    var hiddenAudioList = ArrayList<HideMediaModelDB>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The base screen's preferences are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        preferences = component.component.preferencesProvider.get() as SharedPreferences
    }

    override fun onBindingReleased(binding: FragmentPlayHiddenAudioBinding) {
        runIfActivityAlive(this, HiddenAudioPlayerAction(this, binding, 0))
    }

    @SuppressLint("SetTextI18n")
    fun playAudio(activity: Activity, position: Int) {
        progressBarStatus = false
        binding?.ivPlayPause?.setImageResource(R.drawable.iv_pause)
        // The previous player is released before the reference is overwritten, so its resources
        // are freed and two tracks never sound at once.
        player?.release()
        // A new track selector goes with each new player, since the builder takes it before
        // build().
        trackSelector = AudioTrackSelector(activity)
        val playerBuilder = AudioPlayerBuilder(activity)
        playerBuilder.setTrackSelector(trackSelector)
        player = playerBuilder.build()
        val mediaItem = PlayableItem.fromUri(hiddenAudios[position].fileModifiedPath)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        // 0 plays the track once, 1 repeats it
        if (!repeat) {
            player?.setRepeatMode(0)
        } else {
            player?.setRepeatMode(1)
        }

        binding?.let { binding ->
            binding.seekBar.run {
                try {
                    // The seek bar's maximum is the entry's duration number, so seek bar progress
                    // and the duration label share one scale.
                    max = hiddenAudios[position].fileDuration.toInt()
                } catch (e: Exception) {
                    // Duration is not a valid number, keep the current maximum
                }
                progress = 0
                binding.tvCurrentTime.text = "00:00"
                progressBarStatus = true
                // The listener is set only after progress is reset to 0 and progressBarStatus is
                // true, so its callbacks see the new track's state.
                setOnSeekBarChangeListener(ProgressChangeListener(this@PlayHiddenAudio, 1))
            }
        }

        player?.play()
        // Seeking to 0 right after play makes each track start from the beginning.
        player?.seekTo(0L)
        binding?.ivThumbnail?.let {
            Glide.with(activity.applicationContext)
                .load(hiddenAudios[position].fileThumbnail)
                .placeholder(R.drawable.play_audio_placeholder)
                .into(it)
        }
        binding?.tvAudioName?.text = hiddenAudios[position].fileName
        binding?.tvAudioSize?.text = hiddenAudios[position].fileSize
        try {
            binding?.tvDuration?.text = formatDuration(hiddenAudios[position].fileDuration.toLong())
        } catch (e: Exception) {
            // Duration is not a valid number, leave the label unchanged
        }
        // Each player gets its own listener; because the player is rebuilt on every call,
        // listeners do not pile up on one instance.
        val playerStateListener = PlayerStateListener(this, activity, 1)
        player?.addListener(playerStateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        scheduler.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // paused and the play icon are set together, so the button shows the right action when the
        // screen returns.
        paused = true
        binding?.ivPlayPause?.setImageResource(R.drawable.play)
        player?.pause()
    }
}
