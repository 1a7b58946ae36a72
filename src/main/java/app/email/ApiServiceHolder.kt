package app.email

import app.ui.LazyValueSupplier
import retrofit2.Retrofit

/**
 * Retrofit for the feedback form. The service itself is made on first use (LazyValueSupplier 7).
 */
object ApiServiceHolder {
    // The app's form server is not known here: the address is the setting in ServiceAddress.
    val BASE_URL: String = ServiceAddress.baseUrl

    @JvmField
    val instance: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .build()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val service: Lazy<FormService> = lazy(LazyValueSupplier(7) as () -> FormService)
}
