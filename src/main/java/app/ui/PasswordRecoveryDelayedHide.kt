/*
 * Hides the password recovery message shortly after launch. PasswordRecoveryDelayedHide is a
 * coroutine body that calls the suspending extension, which waits 100 ms and then hides
 * messageText.
 */
package app.ui

import app.ads.AppUtils
import app.binding.FragmentPasswordRecoveryBinding as PasswordRecoveryFragmentBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordRecoveryFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PasswordRecoveryFragment.hidePasswordRecoveryTextAfterDelay() {
    delay(100)
    (binding as PasswordRecoveryFragmentBinding?)?.messageText?.let {
       AppUtils.hideView(it)
    }
}

class PasswordRecoveryDelayedHide(
    private val fragment: PasswordRecoveryFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.hidePasswordRecoveryTextAfterDelay()
    }
}
