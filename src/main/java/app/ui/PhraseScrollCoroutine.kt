/*
 * After a 20 ms delay, scrolls the fragment's hsPhrase all the way to its right edge.
 */
package app.ui

import android.view.View
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment
import kotlinx.coroutines.delay

suspend fun phraseScrollCoroutine(calculatorFragment: CalculatorFragment) {
    delay(20)
    calculatorFragment.hsPhrase.fullScroll(View.FOCUS_RIGHT)
}
