package app.email

/**
 * The one address the feedback form (ApiServiceHolder) and the PIN e-mail (ApiClient) are posted
 * to. The app's servers are not known here; requests to this host fail and the screens show their
 * "please connect to internet" message. A run points it at another server (e.g. a local receiver)
 * by setting baseUrl before the first request: each Retrofit is built once, on first use.
 */
object ServiceAddress {
    @JvmField
    var baseUrl: String = "https://localhost/"
}
