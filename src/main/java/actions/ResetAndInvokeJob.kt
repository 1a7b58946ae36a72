package actions

import kotlinx.coroutines.delay

suspend fun resetAndInvokeJob(
    viewModel: DrareViaManager, onStart: () -> Unit
) {
    // If this coroutine is cancelled during the delay, onStart never runs.
    viewModel.cancelHideWork()

    // Wait 1.2 s before invoking the callback
    delay(1200L)

    onStart()

}
