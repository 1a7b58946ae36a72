package obbebex.callbacks

import android.app.Activity

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hidden-documents screen: starts observing the hidden documents once the screen's adapter is set.
 */
class ObbeBexLoader(
    private val fragment: ObbeBexFragment,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeDocuments(activity)
    }
}
