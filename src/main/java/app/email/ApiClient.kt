package app.email

import app.ui.LazyValueSupplier
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the email service. The service itself is made on first use (LazyValueSupplier 6).
 */
object ApiClient {
    // The app's mail server is not known here: the address is the setting in ServiceAddress.
    val BASE_URL: String = ServiceAddress.baseUrl

    @JvmField
    val instance: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val service: Lazy<EmailService> = lazy(LazyValueSupplier(6) as () -> EmailService)
}
