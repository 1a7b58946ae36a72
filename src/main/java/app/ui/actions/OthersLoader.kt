/*
 * Suspend function object that, when run in a coroutine scope, asks the Others fragment to start
 * observing with the stored activity and returns once that call returns.
 */
package app.ui.actions

import android.app.Activity

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Others screen: starts observing the hidden other files.
 */
class OthersLoader(
    private val fragment: OthersFragment,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeOthers(activity)
    }
}
