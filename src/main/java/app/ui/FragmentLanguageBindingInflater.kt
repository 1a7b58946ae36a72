/*
 * Adapts the three-argument inflate call of the language screen binding into a Function3 object.
 * invoke inflates fragment_language and attaches it to the given parent only when asked. It then
 * looks up each required child view by ID and fails fast if any is absent, before building the
 * binding from the root and the found views.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentLanguageBinding
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the inflate method of [FragmentLanguageBinding].
 */
class FragmentLanguageBindingInflater(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
  companion object {
    @JvmField val instance: FragmentLanguageBindingInflater = FragmentLanguageBindingInflater(
      3,
      FragmentLanguageBinding::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/hilt/calculatorlock/databinding/FragmentLanguageBinding;",
      0
    )
  }

  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean
  ): FragmentLanguageBinding {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done separately below, so inflate returns the inflated root itself.
    val root = p0.inflate(R.layout.fragment_language, p1, false)
    if (p2) {
      // p1 must be non-null whenever p2 is true, or !! throws.
      p1!!.addView(root)
    }
    val adContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.ad_container)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ad_container)}")
    val rlDone = ViewBindings.findChildViewById<TextView>(root, R.id.rlDone)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rlDone)}")
    val rvLanguage = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvLanguage)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvLanguage)}")
    val toolbar = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.toolbar)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
    val view = ViewBindings.findChildViewById<View>(root, R.id.view)        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view)}")
    // The root must be a RelativeLayout, or the cast throws.
    return FragmentLanguageBinding(root as RelativeLayout, adContainer, rlDone, rvLanguage, view)
  }
}
