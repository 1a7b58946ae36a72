package app.callbacks

import androidx.fragment.app.Fragment

/**
 * Supplies the host activity's ViewModelStore or its default factory; requireActivity throws when
 * the fragment has no activity.
 */
class ViewModelSource(
    private val fragment: Fragment, private val kind: Int
) : Function0<Any> {

    // Even kinds up to 28 yield the activity's ViewModelStore, every other kind its default factory.
    override fun invoke(): Any {
        val factory: Any
        when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                factory = fragment.requireActivity().viewModelStore
            }
            else -> {
                factory = fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
        return factory
    }
}
