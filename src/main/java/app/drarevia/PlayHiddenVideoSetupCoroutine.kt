package app.drarevia

import android.app.Activity
import app.ads.AppUtils
import ads.AdManager
import ads.AdPlacement
import app.ui.UiActionDispatcher
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import app.binding.MediaControlsHolder
import kotlinx.coroutines.delay

suspend fun PlayHiddenVideo.playHiddenVideoSetupCoroutine(activity: Activity, layoutAdmobRectangle: MediaControlsHolder): Unit {
    // Setup starts 400 ms after the call.
    kotlinx.coroutines.delay(400)
    // The banner loads only when online and not premium. A missing IS_PREMIUM entry counts as not
    // premium.
    if (AppUtils.isOnline(activity) && !sharedPreferences.getBoolean("IS_PREMIUM", false)) {
        AdManager.instance.loadBanner(
            this@playHiddenVideoSetupCoroutine.viewLifecycleOwner,
            AdPlacement.VIDEO_PREVIEW_BANNER_AD,
            layoutAdmobRectangle.adContainer,
            null, UiActionDispatcher(layoutAdmobRectangle, 27)
        )
    }
    (melvoTixViewModel.value as MelvoTixViewModel).repository.getLiveData("Videos").observe(viewLifecycleOwner , MediaListObserver(this@playHiddenVideoSetupCoroutine , activity ,0))
}
