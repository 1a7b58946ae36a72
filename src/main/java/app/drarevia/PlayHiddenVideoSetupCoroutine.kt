/*
 * After a 400 ms pause, loads a banner into the holder's ad container when the device is online
 * and the user is not premium. It then starts observing the "Videos" media list with a kind-0
 * MediaListObserver. The wrapper class lets the screens launch this function as a coroutine
 * lambda.
 */
package app.drarevia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.app.Activity
import app.ads.AppUtils
import ads.AdManager
import ads.AdPlacement
import app.ui.UiActionDispatcher as BannerAdCallback
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import app.binding.MediaControlsHolder
import kotlinx.coroutines.delay

suspend fun PlayHiddenVideo.playHiddenVideoSetupCoroutine(activity: Activity, layoutAdmobRectangle: MediaControlsHolder): Unit {
    kotlinx.coroutines.delay(400)
    // IS_PREMIUM defaults to false, so a missing flag counts as not premium and the banner still
    // loads.
    if (AppUtils.isOnline(activity) && !preferences11.getBoolean("IS_PREMIUM", false)) {
        AdManager.instance.loadBanner(
            this@playHiddenVideoSetupCoroutine.viewLifecycleOwner,
            AdPlacement.VIDEO_PREVIEW_BANNER_AD,
            layoutAdmobRectangle.adContainer,
            null, BannerAdCallback(layoutAdmobRectangle, 27)
        )
    }
    // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
    // fragment's view is destroyed.
    melvoTixViewModel.repository.observeMedia("Videos").observe(viewLifecycleOwner , MediaListObserver(this@playHiddenVideoSetupCoroutine , activity ,0))
}

/**
 * The coroutine body in the form the screens launch it.
 */
class PlayHiddenVideoSetupCoroutine(
    private val activity: Activity,
    private val fragment: PlayHiddenVideo,
    private val binding: MediaControlsHolder,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.playHiddenVideoSetupCoroutine(activity, binding)
    }
}
