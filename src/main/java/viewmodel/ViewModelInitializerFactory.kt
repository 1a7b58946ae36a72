/*
 * Creates view models by finding a registered initializer whose modelClass equals the requested
 * class and calling it with the creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import util.AppOpsChecker

class ViewModelInitializerFactory(vararg val initializers:
                                  ViewModelInitializer<*>) : ViewModelProvider.Factory {
    /**
     * No match, a null initializer or a null result from it all end in the same
     * IllegalArgumentException, which names the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val className = modelClass.kotlin
        // only the first initializer registered for the class is used
        @Suppress("UNCHECKED_CAST")
        val viewModel = initializers.firstOrNull { it.modelClass == className }
            ?.initializer?.invoke(extras) as T?
        return viewModel ?: throw
        IllegalArgumentException("No initializer set for given class ${AppOpsChecker.renderName(className)}")
    }
}
