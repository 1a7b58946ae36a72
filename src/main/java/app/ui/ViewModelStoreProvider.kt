/*
 * Resolves the lazy owner and returns its ViewModelStore.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun Lazy<ViewModelStoreOwner>.getViewModelStore(): ViewModelStore {
    return value.viewModelStore
}
