/*
 * Adapts the three-argument inflate call of the second on-boarding page into a Function3 object
 * and exposes one shared instance. invoke inflates fragment_second_on_boarding and attaches it to
 * the parent only when asked. It then wraps the root and its required image view in
 * ConstraintImageBinding2.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintImageBinding2
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the inflate method of the second on-boarding page binding.
 */
class SecondOnBoardingBindingInflater(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
  companion object {
    val instance: SecondOnBoardingBindingInflater = SecondOnBoardingBindingInflater(
      3,
      ConstraintImageBinding2::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/hilt/calculatorlock/databinding/FragmentSecondOnBoardingBinding;",
      0
    )
  }

  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean
  ): ConstraintImageBinding2 {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the inflated root.
    val root = p0.inflate(R.layout.fragment_second_on_boarding, p1, false)
    if (p2) {
      p1!!.addView(root)
    }
    // A layout without imageView throws, reporting the resource name of the missing ID.
    val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.imageView)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageView)}")
    return ConstraintImageBinding2(root as ConstraintLayout, imageView)
  }
}
