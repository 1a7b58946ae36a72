/*
 * Waits 100 ms, then resets the fragment's confirm text view through AppUtils, and does nothing
 * when the fragment has no SendEmailBinding at that point.
 */
package app.ui

import app.ads.AppUtils
import app.binding.SendEmailBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SendEmailFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SendEmailDelayCoroutine(
    private val fragment: SendEmailFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java as the coroutine block.
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        kotlinx.coroutines.delay(100)
        // Casting to the nullable type lets a null binding through to the check below, while a
        // non-null binding of another type would throw a ClassCastException.
        val binding = fragment.binding as SendEmailBinding?
        if (binding != null) {
            val tvConfirm = binding.tvConfirm
            if (tvConfirm != null) {
                AppUtils.resetTextView(tvConfirm)
            }
        }
    }
}
