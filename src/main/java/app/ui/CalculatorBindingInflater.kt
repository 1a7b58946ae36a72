/*
 * Adapts a one-argument inflate call into a Function1 object, so code that expects a function
 * value can build the calculator screen's binding from a LayoutInflater. The companion holds one
 * shared instance that carries reflection metadata for the reference. Each invoke inflates a fresh
 * view tree and wraps it.
 */
package app.ui

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.binding.HiddenPhotoPreviewBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the inflate method of the calculator activity binding.
 */
class CalculatorBindingInflater(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<LayoutInflater, Any?> {
  companion object {
    /**
     * Arity 1 matches the single LayoutInflater parameter of invoke.
     */
    val instance: CalculatorBindingInflater = CalculatorBindingInflater(
      1,
      HiddenPhotoPreviewBinding::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;)Lcom/android/hilt/calculatorlock/databinding/ActivityCalculatorBinding;",
      0
    )
  }

  override fun invoke(p0: LayoutInflater): HiddenPhotoPreviewBinding {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere here.
    val root = p0.inflate(R.layout.activity_calculator, null, false)
    val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fragment_container)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fragment_container)}")
    // The layout root must be a ConstraintLayout, or the cast throws.
    return HiddenPhotoPreviewBinding(0, fragmentContainer, root as ConstraintLayout)
  }
}
