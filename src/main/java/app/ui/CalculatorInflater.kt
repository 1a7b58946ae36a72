/*
 * Inflates the calculator layout unattached and adds it to the parent only when asked. The root
 * FrameLayout fills both fields of the binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.DualFrameLayoutBinding as FragmentCalculatorBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object CalculatorInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCalculatorBinding> {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentCalculatorBinding {
        // Passing group with false takes layout params from the parent without attaching;
        // attachToParent true with a null group throws.
        val root = inflater.inflate(R.layout.fragment_calculator, group, false)
        if (attachToParent) {
            group!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }

        val frameLayout = root as FrameLayout

        return FragmentCalculatorBinding(frameLayout, frameLayout)
    }
}
