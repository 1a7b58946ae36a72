/*
 * Supplies CreationExtras on demand as a no-argument function, reading them from the wrapped
 * activity's defaultViewModelCreationExtras.
 */
package app.ui

import androidx.activity.ComponentActivity as ComponentHost
import androidx.lifecycle.viewmodel.CreationExtras as InitializerScope

class DefaultCreationExtrasLambda(
    private val owner: ComponentHost,
    private val index: Int,
) : Function0<InitializerScope> {
    private fun createExtras(): InitializerScope {
        // Every index, including values outside 0 to 4, reaches the same property read, so index
        // never changes the returned extras.
        return when (index) {
            0 -> owner.defaultViewModelCreationExtras
            1 -> owner.defaultViewModelCreationExtras
            2 -> owner.defaultViewModelCreationExtras
            3 -> owner.defaultViewModelCreationExtras
            4 -> owner.defaultViewModelCreationExtras
            else -> owner.defaultViewModelCreationExtras
        }
    }

    /**
     * Calls createExtras afresh on each invocation, so the property is read every time rather than
     * cached.
     */
    override operator fun invoke(): InitializerScope {
        return when (index) {
            0 -> createExtras()
            1 -> createExtras()
            2 -> createExtras()
            3 -> createExtras()
            4 -> createExtras()
            else -> createExtras()
        }
    }
}
