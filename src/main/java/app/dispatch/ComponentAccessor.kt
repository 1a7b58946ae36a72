/*
 * Each invoke builds or fetches one value from the host, picked by kind: a saved-state ViewModel
 * factory, a fully-drawn report, a reporter, a callback dispatcher, or the host's default factory
 * or store. Kinds 0, 2 and 3 create a new object on every call.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** Lazily supplies one of the host's components, chosen by [kind]. */
class ComponentAccessor(
    val host: ComponentHost,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // The launching intent's extras become the default arguments, and a null intent gives
            // null defaults.
            0 -> return SavedStateViewModelFactory(host.application, host, host.intent?.extras)
            1 -> {
                host.reportFullyDrawn()
                return Unit
            }
            // The reporter is handed an accessor of kind 1, whose invoke calls reportFullyDrawn.
            2 -> return DrawnReporter(host.drawnExecutor, ComponentAccessor(host, 1))
            3 -> {
                val dispatcher = CallbackDispatcher(MediaSelectionManager(host, 1))
                // Below API 33 the dispatcher is returned with no observer. From 33 on, it
                // registers directly on the main thread; from any other thread, a task holding the
                // host and the dispatcher is posted to the main looper.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val observer = ActionModeWrapper(0, dispatcher,
                            host)
                        host.observerRegistry.addObserver(observer)
                    } else {
                        Handler(
                            Looper.getMainLooper()
                        ).post(
                            RunnableTask2(
                                0,
                                this.host,
                                dispatcher
                            )
                        )
                    }
                }
                return dispatcher
            }
            else -> {
                // Even kinds 4 to 14 give the default factory. Odd kinds 5 to 15 and every other
                // value, negatives included, give the store.
                return when (kind) {
                    4, 6, 8, 10, 12, 14 -> factory()
                    5, 7, 9, 11, 13, 15 -> store()
                    else -> store()
                }
            }
        }
    }

    fun factory(): ViewModelProvider.Factory {
        return host.defaultViewModelProviderFactory
    }

    fun store(): ViewModelStore {
        return host.viewModelStore
    }
}
