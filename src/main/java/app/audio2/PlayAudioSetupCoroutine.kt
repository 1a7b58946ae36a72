/*
 * Coroutine body that pauses 400 ms, loads a banner ad for online users who are not premium, and
 * then subscribes to the view model's audio list. Each emission of that list goes to the list
 * branch of PlayAudioClickHandler.
 */
package app.audio2

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import ads.AdManager
import ads.AdPlacement
import app.ads.AppUtils
import app.binding.PlayAudioBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PlayAudioSetupCoroutine(
    private val activity: Activity,
    private val audio: PlayAudio,
    private val binding: PlayAudioBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400L)
        val isOnline = AppUtils.isOnline(activity)
        // A missing IS_PREMIUM preference counts as not premium.
        if (isOnline &&
            !audio.preferences.getBoolean("IS_PREMIUM", false)
        ) {
            // The final lambda sets the container to INVISIBLE, which keeps its space in the
            // layout.
            AdManager.instance.loadBanner(
                audio.viewLifecycleOwner,
                AdPlacement.AUDIO_PREVIEW_BANNER_AD,
                binding.adContainer,
                null,
                { binding.adContainer.visibility = View.INVISIBLE }
            )
        }

        // Type 3 falls into the handler's else branch, so each new emission replaces mediaList.
        // Observation ends with the view lifecycle.
        audio.viewModel.audiosLiveData.observe(
            audio.viewLifecycleOwner,
            Observer<Any>(PlayAudioClickHandler(audio, binding, activity, 3))
        )
    }
}
