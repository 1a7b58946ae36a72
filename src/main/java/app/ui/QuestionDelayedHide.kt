/*
 * Runs the same delayed hide for the question screen: invoke suspends for 100 ms, then hides
 * questionText through AppUtils unless the binding is null by then.
 */
package app.ui

import app.ads.AppUtils
import app.binding.QuestionBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun QuestionFragment.hideQuestionTextAfterDelay() {
    delay(100)
    (binding as QuestionBinding?)?.questionText?.let {
       AppUtils.hideView(it)
    }
}

class QuestionDelayedHide(
    private val fragment: QuestionFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Cancelling the launching coroutine during the delay stops the hide.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.hideQuestionTextAfterDelay()
    }
}
