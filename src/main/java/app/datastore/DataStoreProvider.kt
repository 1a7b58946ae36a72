package app.datastore

import androidx.lifecycle.ViewModelStoreOwner as s1_2
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Calls [producer] and post-processes its result depending on [kind]:
 * 0 checks that the produced file is a preferences file, 1..18 cast the result to [s1_2],
 * any other kind returns the produced list, or an empty list when the peer is unverified.
 */
public class CheckedProducer(
    private val producer: () -> Any?,
    private val kind: Int
) : () -> Any? {

    public fun produceLifecycleObject(): s1_2 = producer() as s1_2

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val file = producer() as File
            // Kind 0 fails with IllegalStateException unless the extension is exactly
            // preferences_pb; settings.preferences_pb passes, settings.json fails.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file
        }
        in 1..18 -> produceLifecycleObject()
        else -> try {
            // A non-list result throws ClassCastException here, uncaught; only
            // SSLPeerUnverifiedException becomes an empty list.
            producer() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }
    }
}
