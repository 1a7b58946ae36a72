package app.drarevia

import android.app.Activity
import ads.AdManager
import ads.AdPlacement
import androidx.lifecycle.j1_2
import app.ads.AppUtils
import app.binding.FragmentPlayVideoBinding
import app.ui.UiActionDispatcher
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo
import kotlinx.coroutines.delay

/**
 * PlayVideo's setup, as playHiddenVideoSetupCoroutine is the hidden player's: the banner, then the
 * list of videos the picker handed over, which PlayerActionHandler's list case starts.
 */
suspend fun playVideoScopeCoroutine(activity: Activity, playVideo: PlayVideo, binding: FragmentPlayVideoBinding) {
    // Setup starts 400 ms after the call.
    delay(400)
    // The banner loads only when online and not premium. A missing IS_PREMIUM entry counts as not
    // premium.
    if (AppUtils.isOnline(activity) && !playVideo.preferences.getBoolean("IS_PREMIUM", false)) {
        AdManager.instance.loadBanner(
            playVideo.viewLifecycleOwner,
            AdPlacement.VIDEO_PREVIEW_BANNER_AD,
            binding.adContainer,
            null,
            UiActionDispatcher(binding, 28)
        )
    }
    playVideo.viewModel.videosLiveData.observe(playVideo.viewLifecycleOwner, j1_2(9, PlayerActionHandler(7, activity, playVideo)))
}
