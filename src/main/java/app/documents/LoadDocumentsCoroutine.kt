package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.ads.AppUtils
import app.binding.DocumentsBinding
import app.ui.FragmentResultHandler
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment

/**
 * The documents screen's first load, launched by DocumentsBindingAction once the adapter is
 * attached: as the photo picker's PhotosLoadCoroutine, after 400 ms all documents are loaded
 * through the view model's repository and delivered to the fragment (FragmentResultHandler mode 3,
 * as DocumentsLoader).
 */
class LoadDocumentsCoroutine(
    private val fragment: DocumentsFragment,
    private val binding: DocumentsBinding,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        AppUtils.trackTask(fragment, fragment.viewModel.repository.createAlbum("", FragmentResultHandler(fragment, 3)))
    }
}
