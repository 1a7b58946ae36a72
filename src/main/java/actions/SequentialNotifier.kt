/*
 * Reports the item's one-based position, and for a list of at most one entry or the final item it
 * cancels hide work, waits, then completes.
 */
package actions

import app.hidemedia.HideMediaHelper
import kotlinx.coroutines.delay

class SequentialNotifier(
    private val progressCallback: (String) -> Unit,
    private val index: Int,
    private val paths: ArrayList<*>,
    private val contextProvider: HideMediaHelper,
    private val onComplete: () -> Unit
) {
    suspend fun execute() {
        val progress = "${index + 1}"
        progressCallback(progress)

        // With three paths, only index 2 triggers completion, while indexes 0 and 1 just report
        // progress; an empty list also completes.
        if (paths.size <= 1) {
            contextProvider.cancelHideWork()
            delay(1200)
            onComplete()
        } else if (index == paths.size - 1) {
            contextProvider.cancelHideWork()
            delay(1200)
            onComplete()
        }
    }
}
