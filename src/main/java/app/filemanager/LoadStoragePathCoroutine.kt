package app.filemanager

import android.os.Environment
import app.adapter.CoroutineScopeProvider
import app.binding.FileManagerBinding
import app.media.loadMediaList
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * pendingQuery is read only after the 400 ms delay, so a value set during the wait is the one
 * used.
 */
suspend fun FileManagerFragment.loadStoragePathCoroutine(
    binding: FileManagerBinding
) {

    delay(400)

    val viewModel = this.viewModel
    // 1. Callback for the loaded result
    val callback = FileManagerBindViews(2, binding, this)

    // 2. Capture the file type
    val type = FileManagerFragment.pendingQuery

    // 3. Load media off the main thread
    val safePath = Environment.getExternalStorageDirectory().path
    // The load runs on Dispatchers.IO in the caller's coroutine, so it is cancelled with the
    // caller and this function returns once the loader has finished. Results go through the
    // callback passed to MediaListLoader.
    viewModel.repository.let {
        withContext(Dispatchers.IO) {
            loadMediaList(safePath, type) { callback.invoke(it) }
        }
    }


}

/**
 * The load as a coroutine body, in the form FileManagerBindViews launches it.
 */
class LoadStoragePathCoroutine(
    private val fragment: FileManagerFragment,
    private val binding: FileManagerBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadStoragePathCoroutine(binding)
    }
}
