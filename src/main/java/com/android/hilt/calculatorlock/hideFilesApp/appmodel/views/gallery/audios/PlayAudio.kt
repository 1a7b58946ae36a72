/*
 * Plays one entry of mediaList in a media3 ExoPlayer and fills the screen's seek bar, thumbnail,
 * name, size and duration labels for it. startPlayback releases any earlier player, builds a new
 * one with its own track selector, prepares the item at the given index and starts it from zero.
 * Seek-bar changes and playback events go to listener objects that receive this fragment. onPause
 * only pauses the player, while onDestroy releases it and shuts down the executor.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios

import androidx.media3.exoplayer.ExoPlayer as AudioPlayer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import android.app.Activity

import androidx.fragment.app.activityViewModels

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.bumptech.glide.Glide
import com.calculatorphotovault.secretcalculator.apphider.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

import app.ads.AppUtils

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as TrackSelector
import app.di.BaseFragment

import app.binding.PlayAudioBinding

import app.audio2.PlayAudioControls
import app.audio2.PlaybackCompletionListener
import app.audio2.ProgressChangeListener

@AndroidEntryPoint
class PlayAudio : BaseFragment<PlayAudioBinding>(PlayAudioBinding::inflate) {
    /**
     * Scoped to the host activity, so every fragment of that activity shares this one
     * AudiosViewModel instance.
     */
    val viewModel by activityViewModels<AudiosViewModel>()
    @JvmField var player: AudioPlayer? = null
    @JvmField val progressIntervalMs = 1000L
    var mediaList: ArrayList<HideMediaModel> = arrayListOf()
    var pendingItems: ArrayList<HideMediaModel> = arrayListOf()
    @JvmField var retryCount: Int = 0
    @JvmField var repeatEnabled: Boolean = false
    @JvmField var shuffleEnabled: Boolean = false
    var playbackStarted: Boolean = false
    @JvmField var executor: ScheduledExecutorService? = null
    @JvmField var paused: Boolean = false
    private lateinit var trackSelector: TrackSelector

    override fun onBindingReleased(binding: PlayAudioBinding) {
        AppUtils.runIfActivityAlive(this, PlayAudioControls(this, binding, 0))
    }

    fun startPlayback(activity: Activity, position: Int) {
        // Cleared while the new player is built and set again only inside the binding block below,
        // so it stays false if the binding is already gone.
        playbackStarted = false
        binding?.playPauseButton?.setImageResource(R.drawable.iv_pause)
        // The old player is released before a new one is built, so at most one player exists after
        // this call.
        player?.release()
        trackSelector = TrackSelector(activity)
        val playerBuilder = PlayerBuilder(activity)
        playerBuilder.setTrackSelector(trackSelector)
        player = playerBuilder.build()
        // position must be a valid index of mediaList; an out-of-range value throws here, after
        // the new player has already been built.
        val mediaItem = MediaItem.fromUri(mediaList[position].filePath)
        with(player) {
            player?.setMediaItem(mediaItem)
            player?.prepare()
            // Mode 0 plays the item once and mode 1 repeats it (REPEAT_MODE_OFF and
            // REPEAT_MODE_ONE), chosen from repeatEnabled.
            if (!repeatEnabled) player?.setRepeatMode(0) else player?.setRepeatMode(1)
        }
        binding?.apply {
            // If converting fileDuration throws, the exception is swallowed and the seek bar keeps
            // its previous max instead of stopping playback.
            try {
                seekBar.max = mediaList[position].fileDuration.toInt()
            } catch (_: Exception) {
            }
            seekBar.progress = 0
            currentTime.text = "00:00"
            playbackStarted = true
            seekBar.setOnSeekBarChangeListener(ProgressChangeListener(this@PlayAudio, 0))
        }
        player?.play()
        // Keeps the playback position in step with the seek bar's 0 progress and the 00:00 label
        // set above.
        player?.seekTo(0L)
        binding?.apply {
            thumbnail.let { thumbnailImage ->
                val appContext = activity.applicationContext
                // Loads with the application context, so the image request is not bound to the
                // activity's lifecycle.
                Glide.with(appContext)
                    .load(mediaList[position].fileThumbnail).placeholder(R.drawable.play_audio_placeholder)
                    .into(thumbnailImage)
            }
        }
        binding?.apply {
            audioName.let { fileNameView ->
                fileNameView.text = mediaList[position].fileName
            }
        }
        binding?.apply {
            audioSize.let { fileSizeView ->

                fileSizeView.text = mediaList[position].fileSize
            }
        }
        // Duration formatting is guarded the same way; on failure the total-duration label keeps
        // its old text.
        try {
            binding?.apply {
                totalDuration.let { fileDurationView ->
                    fileDurationView.text =
                        AppUtils.formatDuration(mediaList[position].fileDuration.toLong())
                }
            }
        } catch (_: Exception) {
        }
        val listener = PlaybackCompletionListener(this, activity, 1)
        player?.addListener(listener)
    }


    override fun onPause() {
        super.onPause()
        paused = true
        binding?.playPauseButton?.setImageResource(R.drawable.play)
        player?.pause()
    }


    /**
     * The player is released here and at the next startPlayback, not in onPause, so it survives a
     * pause and resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        executor?.shutdown()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
