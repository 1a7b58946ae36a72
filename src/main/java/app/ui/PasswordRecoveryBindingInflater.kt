/*
 * Inflates the password recovery screen and wraps its views in a FragmentPasswordRecoveryBinding,
 * exposed as a three-argument inflate-style function. invoke inflates without attaching, adds the
 * root to the parent only when asked, then fetches each child by ID through requireChild. hintLay
 * and toolbar are only checked for presence, while the other views go into the binding constructor
 * with the root cast to ConstraintLayout.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentPasswordRecoveryBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object PasswordRecoveryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordRecoveryBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentPasswordRecoveryBinding {
    // Passing parent with attachToParent false lets parent supply layout params, while attaching
    // is left to the flag below.
    val root = inflater.inflate(R.layout.fragment_password_recovery, parent, false)
    if (attachToParent) {
        // When attachToParent is true, parent must be non-null or the !! throws before any view
        // lookup.
        parent!!.addView(root)
    }
    val etAnswer = root.requireChild<EditText>(R.id.etAnswer)
    // These views must exist in the layout but are not kept in the binding
    root.requireChild<LinearLayout>(R.id.hintLay)
    val ivBack = root.requireChild<ImageView>(R.id.ivBack)
    root.requireChild<RelativeLayout>(R.id.toolbar)
    val tvAnswer = root.requireChild<AppCompatTextView>(R.id.tvAnswer)
    val tvConfirm = root.requireChild<TextView>(R.id.tvConfirm)
    val tvForget = root.requireChild<AppCompatTextView>(R.id.tvForget)
    val tvInfo = root.requireChild<AppCompatTextView>(R.id.tvInfo)
    val tvQuestion = root.requireChild<AppCompatTextView>(R.id.tvQuestion)
    val tvYourQuestion = root.requireChild<AppCompatTextView>(R.id.tvYourQuestion)
    val tvYourSecurity = root.requireChild<AppCompatTextView>(R.id.tvYourSecurity)
    val view = root.requireChild<View>(R.id.view)
    // The cast throws if the layout root is not a ConstraintLayout.
    return FragmentPasswordRecoveryBinding(
      root as ConstraintLayout,
      etAnswer,
      ivBack,
      tvAnswer,
      tvConfirm,
      tvForget,
      tvInfo,
      tvQuestion,
      tvYourQuestion,
      tvYourSecurity,
      view,
    )
  }

  /**
   * Returns the view with the given ID or throws a NullPointerException naming the missing
   * resource, so the first absent view stops inflation.
   */
  private fun <T : View> View.requireChild(id: Int): T {
      return findViewById(id)
          ?: throw java.lang.NullPointerException(
              "Missing required view with ID: ${resources.getResourceName(id)}"
          )
  }
}
