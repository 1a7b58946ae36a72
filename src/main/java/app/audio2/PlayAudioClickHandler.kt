/*
 * Handles play-audio events for a PlayAudio screen, with the type code choosing the action. Every
 * action works on shared state held by PlayAudio. retryCount serves as the current track index
 * into mediaList. playbackStarted records whether shuffle is on. pendingItems keeps the list in
 * its received order.
 */
package app.audio2

import android.app.Activity
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.binding.PlayAudioBinding
import java.util.Collections

class PlayAudioClickHandler(
    private val audio: PlayAudio,
    private val binding: PlayAudioBinding,
    private val activity: Activity,
    private val type: Int
) : Function1<Any, Unit> {

    /**
     * Secondary constructor with activity and binding swapped; it forwards to the primary one.
     */
    constructor(audio: PlayAudio, activity: Activity, binding: PlayAudioBinding, type: Int) :
        this(audio, binding, activity, type)

    /**
     * Types 0 to 2 ignore the argument; only the list branch reads it.
     */
    override fun invoke(it: Any) {
        when (type) {
            // Turns repeat off and toggles shuffle
            0 -> {
                audio.repeatEnabled = false
                binding.ivRepeat.setImageResource(R.drawable.repeat)
                audio.paused = false
                // Playback resumes even if it was paused, and the play button switches to the
                // pause icon.
                audio.player?.play()
                binding.ivPlay.setImageResource(R.drawable.iv_pause)

                // The first press shuffles mediaList in place and adds a completion listener. The
                // next press assigns a copy of pendingItems back to mediaList.
                if (!audio.playbackStarted) {
                    binding.ivShuffle.setImageResource(R.drawable.shuffle_on)
                    audio.playbackStarted = true
                    audio.player?.setRepeatMode(0)
                    // Only mediaList is reordered. retryCount keeps its value, so the same index
                    // now points at whichever track landed there.
                    Collections.shuffle(audio.mediaList)
                    val callback = PlaybackCompletionListener(audio, activity, 0)
                    audio.player?.addListener(callback)
                } else {
                    // Copying into a new list means later shuffles of mediaList never reorder
                    // pendingItems.
                    audio.mediaList = ArrayList(audio.pendingItems)
                    audio.playbackStarted = false
                    binding.ivShuffle.setImageResource(R.drawable.shuffle)
                }
            }

            // Next track, wrapping to the first one
            1 -> {
                // With zero or one item, next does nothing.
                if (audio.mediaList.size > 1) {
                    // Example: with size 3, index 2 is not below 2, so the index resets to 0.
                    // Index 1 advances to 2.
                    if (audio.retryCount < (audio.mediaList.size - 1)
                    ) {
                        // The pre-increment stores the new index before startPlayback reads it.
                        audio.startPlayback(activity, ++audio.retryCount)
                    } else {
                        audio.retryCount = 0
                        audio.startPlayback(activity, audio.retryCount)
                    }
                    audio.player?.play()
                    binding.ivPlay.setImageResource(R.drawable.iv_pause)
                    audio.paused = false
                }
            }

            // Previous track, wrapping to the last one
            2 -> {
                if (audio.mediaList.size > 1) {
                    // Example: with size 3, index 0 wraps to 2, and index 2 steps back to 1.
                    if (audio.retryCount > 0) {
                        audio.retryCount--
                        audio.startPlayback(activity, audio.retryCount)
                    } else {
                        audio.retryCount = audio.mediaList.size - 1
                        audio.startPlayback(activity, audio.retryCount)
                    }
                    audio.player?.play()
                    binding.ivPlay.setImageResource(R.drawable.iv_pause)
                    audio.paused = false
                }
            }

            // Receives the audio list and starts the selected file
            else -> {
                // A value that is not an ArrayList throws ClassCastException here.
                val list = it as ArrayList<HideMediaModel>

                audio.mediaList = list
                // pendingItems keeps its own copy in the original order.
                audio.pendingItems = ArrayList(list)

                // Without a Position argument nothing starts. If no fileName matches, indexOfFirst
                // yields -1, which is stored and passed on as is.
                audio.arguments?.getString("Position")?.let { selectedFileName ->
                    val position = audio.mediaList.indexOfFirst { selectedModel ->
                        selectedModel.fileName == selectedFileName
                    }
                    audio.retryCount = position
                    audio.startPlayback(activity, position)
                }

                // A single item greys out previous and forward, matching types 1 and 2 doing
                // nothing at that size.
                if (audio.mediaList.size == 1) {
                    binding.ivPrevious.setImageResource(R.drawable.previous_grey)
                    binding.ivForward.setImageResource(R.drawable.forward_grey)
                }
            }
        }
    }
}
