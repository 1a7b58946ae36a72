/*
 * Coroutine body that calls c_2.w with 400L, then asks the fragment's repository to create an
 * album with an empty name and a FragmentResultHandler given 1. It passes the result to the
 * fragment's initLoader, with AppUtils in scope.
 */
package app.gallery

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ui.FragmentResultHandler
import app.ads.AppUtils
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment
import com.bumptech.glide.c_2

class AllApkLoadTask(
    private val fragment: AllApkFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        c_2.w(400L)

        with(AppUtils) { fragment.initLoader(
            fragment.viewModel.repository.createAlbum(
                "",
                FragmentResultHandler(fragment, 1)
            )
        ) }
    }
}
