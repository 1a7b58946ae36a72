/*
 * Supplies view-model creation extras for a fragment by reading the default ones of its hosting
 * activity; it throws if the fragment is not yet attached.
 */
package app.drarevia

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Every variant yields the hosting activity's creation extras.
class ActivityCreationExtras(private val activityProvider: Fragment,
                             private val variant: Int) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activityProvider.requireActivity().defaultViewModelCreationExtras
    }
}
