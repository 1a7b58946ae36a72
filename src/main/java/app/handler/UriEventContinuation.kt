package app.handler

import android.net.Uri
import android.view.InputEvent

// Passes the uri and its input event to the wrapped manager; the result is not used.
suspend fun CacheRepository.handleUriEvent(name: Uri, description: InputEvent) {
    // Suspends until the manager call finishes before this function returns.
    collectionUtils.processEvent(name, description)
}
