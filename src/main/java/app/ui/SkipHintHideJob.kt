package app.ui

import app.utils.makeGone
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment
import kotlinx.coroutines.delay

class SkipHintHideJob(private val fragment: SkipSecurityFragment) {

    /**
     * Waits 100 ms, then hides the hint; does nothing once the binding is gone.
     */
    suspend operator fun invoke() {
        delay(100L)
        fragment.binding?.hintText?.makeGone()
    }
}
