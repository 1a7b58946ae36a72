/*
 * Waits 400 ms, then creates an album with an empty name and a kind-5 FragmentResultHandler, and
 * passes the result to AppUtils.initLoader on this fragment.
 */
package app.drarevia

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment
import app.ads.AppUtils
import app.ui.FragmentResultHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun VideosFragment.videosLoadCoroutine(): Unit {
    delay(400)
    with(AppUtils) { this@videosLoadCoroutine.initLoader(
        viewModel.repository.createAlbum(
            "",
            FragmentResultHandler(
                this@videosLoadCoroutine,
                5
            )
        )
    ) }
    arguments?.getString("albumName")
}

/**
 * The coroutine body in the form the screens launch it.
 */
class VideosLoadCoroutine(
    private val fragment: VideosFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the extension on the stored fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.videosLoadCoroutine()
    }
}
