/*
 * Creates a Handler bound to a given Looper, preferring an asynchronous one, and when the class
 * loads builds one for the main looper wrapped in ActionModeRef.
 */
package app.util.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

abstract class MainThreadHandler {
    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * runCatching turns any failure of the reflection below, or of ActionModeRef, into a null
         * field instead of a failed class initialization.
         */
        private val sBlockingMainThreadHandler = runCatching {
            ActionModeRef(
                createMainHandler(
                    Looper.getMainLooper()
                )
            )
        }.getOrNull()


        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * From API 28 Handler.createAsync is reached by reflection; below that the (Looper,
         * Callback, boolean) constructor is tried with async set to true, only its absence falls
         * back to a plain synchronous Handler, and other reflection errors propagate to the
         * caller.
         */
        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                createAsync.invoke(null, looper) as Handler
            } else {
                // Older platforms only expose the async constructor through reflection.
                try {
                    val declaredConstructor: Constructor<Handler> =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    declaredConstructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }

}
