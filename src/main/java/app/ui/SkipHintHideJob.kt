/*
 * Hides the skip-security hint text 100 ms after being launched in a coroutine scope.
 */
package app.ui

import app.ads.AppUtils.makeGone
import app.binding.SkipSecurityBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment
import kotlinx.coroutines.delay

class SkipHintHideJob(private val fragment: SkipSecurityFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The binding is re-read after the delay; if it or its hintText is null, nothing is
        // hidden.
        delay(100L)
        (fragment.binding as SkipSecurityBinding?)?.hintText?.let { makeGone(it) }
    }
}
