package photos

import app.ads.AppUtils
import app.ui.FragmentResultHandler
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The photo picker's first load: 400 ms after the screen is created, the device photos are loaded
 * through the view model's repository and delivered to the fragment (FragmentResultHandler mode 4).
 */
class PhotosLoadCoroutine(
    private val fragment: PhotosFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        with(AppUtils) {
            fragment.initLoader(
                fragment.viewModel.repository.createAlbum("", FragmentResultHandler(fragment, 4))
            )
        }
    }
}
