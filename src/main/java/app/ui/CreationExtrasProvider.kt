/*
 * Resolves the lazy owner and returns its default ViewModel creation extras, or
 * CreationExtras.Empty when it provides no default factory.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun Lazy<ViewModelStoreOwner>.getDefaultCreationExtras(): CreationExtras {
    val owner = value
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
