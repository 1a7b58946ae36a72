package app.ui

import app.ads.AppUtils
import app.binding.QuestionBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment
import kotlinx.coroutines.delay

/**
 * Waits 100 ms, then hides the question text; does nothing if binding is null by then.
 */
suspend fun QuestionFragment.hideQuestionTextAfterDelay() {
    delay(100)
    (binding as QuestionBinding?)?.questionText?.let {
       AppUtils.hideView(it)
    }
}
