package app.intruder

import android.app.Activity

import app.binding.IntruderBinding
import app.gallery.MediaListObserver
import com.android.hilt.calculatorlock.intruder.IntruderFragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Intruder screen: observes the intruder photos, bound to the view's lifecycle. A null binding
 * skips observing. Each list goes to the shared observer's intruder branch (8).
 */
class IntruderCoroutine(
    private val fragment: IntruderFragment,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding as IntruderBinding? ?: return
        fragment.viewModel.getIntruders(fragment.sharedPreferences)
            .observe(fragment.viewLifecycleOwner, MediaListObserver(8, activity, binding, fragment))
    }
}
