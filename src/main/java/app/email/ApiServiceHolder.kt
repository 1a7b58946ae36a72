package app.email

import app.ui.LazyValueSupplier
import retrofit2.Retrofit

/**
 * Retrofit for the feedback form. The service itself is made on first use (LazyValueSupplier 7).
 */
object ApiServiceHolder {
    // The app's form server is not known here; requests to this host fail and the screen shows
    // its "please connect to internet" message.
    const val BASE_URL = "https://localhost/"

    @JvmField
    val instance: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .build()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val service: Lazy<FormService> = lazy(LazyValueSupplier(7) as () -> FormService)
}
