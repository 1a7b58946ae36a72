/*
 * Inflates the first onboarding layout, optionally adds it to the parent, and binds the
 * ConstraintLayout root with its required image view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintImageBinding as FragmentFirstOnBoardingBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object FirstOnBoardingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFirstOnBoardingBinding> {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentFirstOnBoardingBinding {
        // Inflating without attaching lets layout params come from group; attachToParent true with
        // a null group throws.
        val root = inflater.inflate(R.layout.fragment_first_on_boarding, group, false)
        if (attachToParent) {
            group!!.addView(root)
        }

        // If R.id.imageView is not found under root, the error names its resource so the missing
        // view can be identified.
        val imageView = com.bumptech.glide.c_2.z(R.id.imageView, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageView))

        return FragmentFirstOnBoardingBinding(root as ConstraintLayout, imageView)
    }
}
