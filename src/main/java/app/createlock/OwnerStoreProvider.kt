/*
 * Supplies, as a no-argument function, the host activity's ViewModelStore, the activity's default
 * ViewModel factory, or the fragment itself, chosen by the type code fixed at construction.
 */
package app.createlock

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class OwnerStoreProvider(private val fragment: Fragment, private val type: Int) :
    Lambda<Any>(0), Function0<
        Any> {
    // 0 and 2: activity's ViewModelStore; 1 and 3: activity's default factory; else the fragment
    override fun invoke(): Any =
        when (type) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
