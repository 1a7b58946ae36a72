/*
 * Drives the hidden-audio player's controls and playlist, with the behaviour fixed by clickType at
 * construction. Type 0 toggles shuffle, 1 plays the next track, 2 the previous one, and any other
 * value takes an incoming ArrayList of HideMediaModelDB as the playlist. Every branch reads and
 * writes state held on the PlayHiddenAudio fragment (hiddenAudios, hiddenAudioList, pos, shuffle,
 * paused, player). Next and previous act only while hiddenAudios holds more than one entry.
 */
package app.audioplayer

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.binding.FragmentPlayHiddenAudioBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R
import java.util.Collections

class PlayerControlsHandler(
    private val fragment: PlayHiddenAudio,
    private val activity: Activity,
    private val binding: FragmentPlayHiddenAudioBinding,
    private val clickType: Int,
) : (Any?) -> Unit {
    /**
     * Kept so that each shuffle toggle removes the listener this handler added before, which stops
     * listeners from piling up on the player.
     */
    private var shuffleListener: PlayerStateListener? = null

    override fun invoke(pair: Any?) {
        when (clickType) {
            0 -> {
                val it = pair as View
                // Either toggle direction clears repeat and resumes playback before shuffle state
                // changes.
                fragment.repeat = false
                binding.ivRepeat.setImageResource(R.drawable.repeat)
                fragment.paused = false
                fragment.player?.play()
                binding.ivPlay.setImageResource(R.drawable.iv_pause)

                when (fragment.shuffle){
                    false->{
                        binding.ivShuffle.setImageResource(R.drawable.shuffle_on)
                        fragment.shuffle = true
                        fragment.player?.seekTo(0)
                        // Shuffle a copy so that the original order can be restored
                        fragment.hiddenAudios = ArrayList(fragment.hiddenAudios)
                        // Only the copy is reordered, so hiddenAudioList keeps the original order
                        // for the restore branch.
                        Collections.shuffle(fragment.hiddenAudios)
                        shuffleListener?.let { l -> fragment.player?.removeListener(l) }
                        shuffleListener = PlayerStateListener(fragment,activity,1).also { l -> fragment.player?.addListener(l) }
                    }
                    true->{
                        // pos is not adjusted, so it now indexes the original order; pos 2 in the
                        // shuffled list points to whatever track is third in the unshuffled one.
                        fragment.hiddenAudios=fragment.hiddenAudioList
                        fragment.shuffle = false
                        shuffleListener?.let { l -> fragment.player?.removeListener(l) }
                        shuffleListener = null
                        binding.ivShuffle.setImageResource(R.drawable.shuffle)
                    }

                }
            }

            1 -> {
                val it = pair as View
                // A single-track list ignores taps, matching the grey icons set in the list
                // branch.
                if (fragment. hiddenAudios.size > 1) {
                    // Wraps at the end: with 3 tracks and pos 2 the next index is 0. The
                    // pre-increment stores the new pos before playAudio reads it.
                    if (fragment.pos < fragment.hiddenAudios.size - 1) {
                        fragment.playAudio(activity, ++fragment.pos)
                    } else {
                        fragment.pos = 0
                        fragment.playAudio(activity, fragment.pos)
                    }
                    fragment. player?.play()
                    binding.ivPlay.setImageResource(R.drawable.iv_pause)
                    fragment.paused = false
                }
            }

            2 -> {
                val it = pair as View
                if (fragment. hiddenAudios.size > 1) {
                    // Wraps at the start: with 3 tracks and pos 0 the previous index becomes 2.
                    if (fragment.pos > 0) {
                        fragment.pos--
                        fragment.playAudio(activity, fragment.pos)
                    } else {
                        fragment.pos = fragment. hiddenAudios.size - 1
                        fragment.playAudio(activity, fragment.pos)
                    }
                    fragment.player?.play()
                    binding.ivPlay.setImageResource(R.drawable.iv_pause)
                    fragment.paused = false
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = pair as ArrayList<HideMediaModelDB>
                // Both fields point to the same list; shuffling later replaces hiddenAudios with a
                // copy, which leaves hiddenAudioList in the order received.
                fragment.hiddenAudios = list
                fragment.hiddenAudioList = list
                // Also observes the file repository's Audios media with an AudioPlaybackAction,
                // tied to the fragment's view lifecycle.
                fragment.homeViewModel.fileRepository.observeMedia("Audios")
                    .observe(fragment.viewLifecycleOwner, Observer(AudioPlaybackAction(fragment, activity)::invoke))
                if (fragment.hiddenAudios.size == 1) {
                    binding.ivPrevious.setImageResource(R.drawable.previous_grey)
                    binding.ivForward.setImageResource(R.drawable.forward_grey)
                }
            }
        }
    }
}
