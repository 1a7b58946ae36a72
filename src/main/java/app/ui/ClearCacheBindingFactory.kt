/*
 * Inflates the clear-cache layout without a parent and finds its required fragment container. It
 * then wraps the container and the root in a SwitchRootBinding, and throws if the container is
 * missing.
 */
package app.ui

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.binding.SwitchRootBinding
import com.calculatorphotovault.secretcalculator.apphider.R

fun inflateClearCache(
    inflater: LayoutInflater
): SwitchRootBinding {
    val currentView = inflater.inflate(R.layout.activity_clear_cache, null as android.view.ViewGroup?, false)

    val fragmentId = R.id.fragment_container
    // A null result throws a NullPointerException that names the resource of the missing ID. A
    // non-null result of another type fails the cast instead.
    val requiredView = com.bumptech.glide.c_2.z(fragmentId, currentView) as FragmentContainerView? ?: throw NullPointerException("Missing required view with ID: ${currentView.resources.getResourceName(fragmentId)}")

    // The layout root must be a ConstraintLayout, or this cast throws.
    val constraintLayout = currentView as ConstraintLayout

    return SwitchRootBinding(
        0,
        requiredView,
        constraintLayout
    )
}
