/*
 * Forwards screen tags and event messages to Timber. Every alias calls either tag or log, and the
 * three fields name the same object for Java callers.
 */
package analytics

import timber.log.Timber

// Timber's forest as the screens call it: a screen tag, then an event handed to the planted trees.
object Analytics {
    @JvmField
    val logger: Analytics = this

    @JvmField
    val instance: Analytics = this

    @JvmField
    val analytics: Analytics = this

    @JvmStatic
    fun tag(screen: String) {
        // Timber applies the tag only to the next log call made on the same thread.
        Timber.tag(screen)
    }

    @JvmStatic
    fun setTag(screen: String) = tag(screen)

    @JvmStatic
    fun setScreen(screen: String) = tag(screen)

    @JvmStatic
    fun setScreenName(screen: String) = tag(screen)

    @JvmStatic
    fun setCategory(screen: String) = tag(screen)

    @JvmStatic
    fun logScreen(screen: String) = tag(screen)

    @JvmStatic
    fun screenView(screen: String) = tag(screen)

    @JvmStatic
    fun log(event: String) {
        // Logged at info priority, using the tag set just before on this thread, if any.
        Timber.i(event)
    }

    @JvmStatic
    fun logEvent(event: String) = log(event)

    @JvmStatic
    fun logMessage(event: String) = log(event)

    @JvmStatic
    fun logInfo(event: String) = log(event)

    @JvmStatic
    fun trackEvent(event: String) = log(event)

    @JvmStatic
    fun action(event: String) = log(event)
}
