/*
 * Runs as a suspend lambda on a coroutine scope. After a 400 ms delay it requests the audio
 * preview banner into binding.adContainer only when the device is online and IS_PREMIUM is false,
 * hiding the container if the load fails. Whatever the ad outcome, it then observes the
 * repository's Audios media with a PlayerControlsHandler.
 */
package app.audioplayer

import android.app.Activity
import ads.AdManager
import ads.AdPlacement
import app.ads.AppUtils
import app.binding.FragmentPlayHiddenAudioBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import utils.gone as hide

class PlayHiddenAudioAdLoader(
        private val activity: Activity,
        private val audio: PlayHiddenAudio,
        private val binding: FragmentPlayHiddenAudioBinding,
        completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        val internetAvailable = AppUtils.isOnline(activity)
        if (internetAvailable) {
            if (!audio.preferences.getBoolean("IS_PREMIUM", false)) {
                AdManager.instance.loadBanner(
                    audio.viewLifecycleOwner,
                    AdPlacement.AUDIO_PREVIEW_BANNER_AD,
                    binding.adContainer,
                    null, { 
                        // Hide banner if loading failed
                        binding.adContainer.hide()
                     }
                )
            }
        }
        // Click type 3 reaches the handler's else branch, which treats each emitted value as the
        // playlist.
        audio.audioViewModel.repository.observeMedia("Audios").observe(audio.viewLifecycleOwner, PlayerControlsHandler(audio,activity,binding,3))

    }
}
