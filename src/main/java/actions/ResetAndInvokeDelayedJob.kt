package actions

import kotlinx.coroutines.delay

suspend fun resetAndInvokeDelayedJob(
    viewModel: DrareViaManager, onStart: () -> Unit
) {
    // Work is cancelled first, and onStart follows 1200 ms later unless the coroutine is
    // cancelled.
    viewModel.cancelHideWork()

    // Wait 1.2 s before invoking the callback
    delay(1200L)

    onStart()
}
