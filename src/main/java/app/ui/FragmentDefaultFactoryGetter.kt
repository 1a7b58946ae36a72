/*
 * Lazily produces the ViewModelProvider.Factory for a ViewModel. invoke delegates to
 * resolveViewModelFactory, which reads the lazy owner and prefers that owner's default factory,
 * falling back to the fragment's own.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the default ViewModel factory, preferring the one of the lazily resolved owner.
 */
class FragmentDefaultFactoryGetter(
    val `fragment`: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    fun resolveViewModelFactory(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner to be created on the first call.
        val owner = viewModelLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Reached when the owner has no default factory or returns null for it.
        return fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory = resolveViewModelFactory()
}
