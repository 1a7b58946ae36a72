/*
 * Waits 500 ms, then launches the unified interstitial check on the main dispatcher without
 * waiting for it to finish.
 */
package ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun runAdLoadDelay(scope: CoroutineScope, manager: AdManagerHost) {
    delay(500)
    scope.launch(Dispatchers.Main) {
        manager.showUnifiedInterstitialIfNeeded()
    }
}
