/*
 * Calls beginAction on the host, waits 1200 ms, then runs onComplete.
 */
package actions

import kotlinx.coroutines.delay

class DelayedClear(
    private val contextProvider: ActionHost,
    private val onComplete: () -> Unit
) {
    suspend fun execute() {
        contextProvider.beginAction()
        delay(1200)
        onComplete()
    }
}
