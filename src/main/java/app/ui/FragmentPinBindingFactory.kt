/*
 * Inflates the PIN fragment layout into a binding whose root is a FrameLayout, and adds it to the
 * parent only on request. FragmentPinBindingFactory exposes the same function as a reference for
 * callers that take an inflater lambda.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.FrameLayoutBinding as FragmentPinBinding
import com.calculatorphotovault.secretcalculator.apphider.R

fun inflateFragmentPin(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): FragmentPinBinding {
    // Inflating with attach set to false and adding the view by hand lets parent be null when
    // attachToParent is false. If attachToParent is true and parent is null, the !! below throws.
    val currentView = inflater.inflate(R.layout.fragment_pin, parent, false)

        if (attachToParent) {
            parent!!.addView(currentView)
        }
        if (currentView == null) {
            throw NullPointerException("rootView")
        }
        val frameLayout = currentView as FrameLayout

    // The same FrameLayout fills both constructor arguments.
    return FragmentPinBinding(
        frameLayout,
        frameLayout
    )
}

object FragmentPinBindingFactory {
    @JvmField
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPinBinding = ::inflateFragmentPin
}
