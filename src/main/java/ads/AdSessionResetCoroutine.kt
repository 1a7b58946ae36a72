/*
 * Marks ads as initialized, runs the optional callback, then flushes the deferred placement
 * results.
 */
package ads

suspend fun runAdSessionReset(onComplete: (() -> Unit)?) {
    AdsInitializer.isInitialized = true
    onComplete?.invoke()
    emitLiveDataPeriodically()
}
