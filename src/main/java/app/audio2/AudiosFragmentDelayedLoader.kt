/*
 * Waits 400 ms, then asks the fragment's repository to create an album with an empty name and
 * passes the result to AppUtils.observe.
 */
package app.audio2

import app.ads.AppUtils
import app.ui.FragmentResultHandler
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment
import kotlinx.coroutines.delay

class AudiosFragmentDelayedLoader(private val fragment: AudiosFragment) {

    suspend fun run() {
        delay(400L)
        AppUtils.observe(fragment,
            fragment.viewModel.repository.createAlbum("", FragmentResultHandler(fragment, 2))
        )
    }
}
