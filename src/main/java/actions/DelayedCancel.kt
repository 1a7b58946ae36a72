/*
 * Cancels hide work through the helper, suspends for 1200 ms, then invokes onComplete.
 */
package actions

import app.hidemedia.HideMediaHelper
import kotlinx.coroutines.delay

class DelayedCancel(
    private val contextProvider: HideMediaHelper,
    private val onComplete: () -> Unit
) {
    suspend fun execute() {
        contextProvider.cancelHideWork()
        delay(1200)
        onComplete()
    }
}
