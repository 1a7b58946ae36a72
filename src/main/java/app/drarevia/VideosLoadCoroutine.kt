package app.drarevia

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment
import app.ads.AppUtils
import app.ui.FragmentResultHandler
import kotlinx.coroutines.delay

suspend fun VideosFragment.videosLoadCoroutine(): Unit {
    // Loading starts 400 ms after the call, and the returned load is handed to initLoader.
    delay(400)
    AppUtils.initLoader(
        this@videosLoadCoroutine,
        viewModel.repository.loadMediaAsync(
            "",
            FragmentResultHandler(
                this@videosLoadCoroutine,
                5
            )
        )
    )
    arguments?.getString("albumName")
}
