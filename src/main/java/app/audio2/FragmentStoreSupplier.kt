/*
 * Returns one of three things, chosen by the kind code: the host activity's ViewModelStore, its
 * default ViewModelProvider.Factory, or the fragment itself. Each value is read fresh from the
 * activity on every call.
 */
package app.audio2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentStoreSupplier(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Any {

    /**
     * Kind 28 and every kind in the first list return the store. Kinds 4, 7, 10 and 21 return the
     * fragment. Every other value, including unlisted or negative ones, falls through to the
     * factory.
     */
    override fun invoke(): Any {
        return when (kind) {
            0, 2, 5, 8, 11, 13,
            15, 17, 19, 22,
            24, 26 -> viewModelStore
            1, 3, 6, 9, 12,
            14, 16, 18, 20,
            23, 25, 27 -> defaultViewModelProviderFactory
            4, 7, 10, 21 -> fragment
            28 -> viewModelStore
            else -> defaultViewModelProviderFactory
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so these
     * getters only work while it is attached.
     */
    val viewModelStore: ViewModelStore
        get() = fragment.requireActivity().viewModelStore

    val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Both branches return the same activity factory, so kind does not change the result
            // here.
            return when (kind) {
                1, 3, 6, 9, 12,
                14, 16, 18, 20,
                23, 25, 27 -> fragment.requireActivity().defaultViewModelProviderFactory

                else -> fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
}
