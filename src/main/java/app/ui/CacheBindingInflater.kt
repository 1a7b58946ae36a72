/*
 * Inflates the cache screen and wraps its views in a FragmentCacheBinding, exposed as a
 * three-argument function so it can be handed to anything expecting an inflate-style factory.
 * invoke inflates without attaching, adds the root to the parent only when asked, then fetches
 * each child by ID through requireChild. Some views are only checked for presence, while the rest
 * go into the binding constructor with the root cast to ConstraintLayout.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.CacheFragmentBinding as FragmentCacheBinding
import com.calculatorphotovault.secretcalculator.apphider.R

object CacheBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCacheBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentCacheBinding {
    // Passing parent with attachToParent false lets parent supply layout params, while attaching
    // is left to the flag below.
    val root = inflater.inflate(R.layout.fragment_cache, parent, false)
    if (attachToParent) {
        // When attachToParent is true, parent must be non-null or the !! throws before any view
        // lookup.
        parent!!.addView(root)
    }
    val clCache = root.requireChild<ConstraintLayout>(R.id.clCache)
    val clData = root.requireChild<ConstraintLayout>(R.id.clData)
    val divider = root.requireChild<View>(R.id.divider)
    // These views must exist in the layout but are not kept in the binding
    root.requireChild<Guideline>(R.id.guide)
    root.requireChild<LinearLayout>(R.id.hintLay)
    val ivBack = root.requireChild<ImageView>(R.id.ivBack)
    val ivIllustration = root.requireChild<ImageView>(R.id.ivIllustration)
    root.requireChild<ImageView>(R.id.resetImage)
    root.requireChild<ImageView>(R.id.restoreImage)
    root.requireChild<RelativeLayout>(R.id.toolbar)
    val tvCache = root.requireChild<AppCompatTextView>(R.id.tvCache)
    val tvData = root.requireChild<AppCompatTextView>(R.id.tvData)
    root.requireChild<AppCompatTextView>(R.id.tvReset)
    root.requireChild<AppCompatTextView>(R.id.tvRestore)
    val view = root.requireChild<View>(R.id.view)
    // The cast throws if the layout root is not a ConstraintLayout.
    return FragmentCacheBinding(
      root as ConstraintLayout,
      clCache,
      clData,
      divider,
      ivBack,
      ivIllustration,
      tvCache,
      tvData,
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
