package app.handler

import android.net.Uri

// Passes the uri to the wrapped manager; the result is not used.
suspend fun CacheRepository.handleUri(name: Uri) {
    // Suspends until the manager call finishes before this function returns.
    collectionUtils.processUri(name)
}
