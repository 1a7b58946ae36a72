/*
 * Invoking it casts receiver to CallbackDispatcher and refreshes that dispatcher's enabled
 * callbacks.
 */
package app.dispatch

class BannerAdHolder(
    private val receiver: Any,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        (receiver as CallbackDispatcher).updateEnabledCallbacks()
    }
}
