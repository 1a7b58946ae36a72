/*
 * Builds a SearchAppsBinding for the search-apps layout with the same pattern: inflate without
 * attaching, add to the parent if asked, check each required child id in order, and throw a
 * NullPointerException naming the first id whose lookup returned null. Before each lookup,
 * missingId is set to that lookup's id so the failure path knows which one failed, while success
 * returns from inside the run block.
 */
package app.createlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.binding.SearchAppsBinding
import com.bumptech.glide.c_2 as c
import com.calculatorphotovault.secretcalculator.apphider.R

/**
 * ViewBinding inflater for [SearchAppsBinding].
 *
 * Throws a [NullPointerException] naming the first required view that the layout lacks.
 */
object SearchAppsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SearchAppsBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SearchAppsBinding {
    // Passing parent with false lets the inflater derive layout params from it while returning the
    // layout root, which is added to the parent by hand below.
    val view = inflater.inflate(R.layout.fragment_search_apps, parent, false)
    if (attachToParent) {
      // If attachToParent is true and parent is null, the call fails here with a
      // NullPointerException.
      parent!!.addView(view)
    }
    // Id of the view being looked up, reported if it is missing
    var missingId = R.id.ad_container
    run {
      val adContainer = c.z(R.id.ad_container, view) as FrameLayout? ?: return@run
      missingId = R.id.bottomView
      val bottomView = c.z(R.id.bottomView, view) as View? ?: return@run
      missingId = R.id.flNoApps
      val flNoApps = c.z(R.id.flNoApps, view) as LinearLayout? ?: return@run
      missingId = R.id.guide
      // guide, ivSearchHintIcon, llSearch, llSearchApps and progressBar must be present, but their
      // views are not kept in the binding.
      c.z(R.id.guide, view) as Guideline? ?: return@run
      missingId = R.id.ivBack
      val ivBack = c.z(R.id.ivBack, view) as ImageView? ?: return@run
      missingId = R.id.ivCancelSearch
      val ivCancelSearch = c.z(R.id.ivCancelSearch, view) as ImageView? ?: return@run
      missingId = R.id.ivSearchHintIcon
      c.z(R.id.ivSearchHintIcon, view) as ImageView? ?: return@run
      missingId = R.id.llSearch
      c.z(R.id.llSearch, view) as LinearLayout? ?: return@run
      missingId = R.id.llSearchApps
      c.z(R.id.llSearchApps, view) as LinearLayout? ?: return@run
      missingId = R.id.lottieAnimationView
      val lottieAnimationView = c.z(R.id.lottieAnimationView, view) as LottieAnimationView? ?: return@run
      missingId = R.id.progressBar
      c.z(R.id.progressBar, view) as ProgressBar? ?: return@run
      missingId = R.id.rvAllApps
      val rvAllApps = c.z(R.id.rvAllApps, view) as RecyclerView? ?: return@run
      missingId = R.id.searchView
      val searchView = c.z(R.id.searchView, view) as EditText? ?: return@run
      missingId = R.id.toolBar
      val toolBar = c.z(R.id.toolBar, view) as RelativeLayout? ?: return@run
      missingId = R.id.view
      val viewChild = c.z(R.id.view, view) as View? ?: return@run
      // The arguments are positional and must follow SearchAppsBinding's parameter order; if the
      // root is not a ConstraintLayout, the cast throws.
      return SearchAppsBinding(
        view as ConstraintLayout,
        adContainer,
        bottomView,
        flNoApps,
        ivBack,
        ivCancelSearch,
        lottieAnimationView,
        rvAllApps,
        searchView,
        toolBar,
        viewChild,
      )
    }
    // This is reached only after a null lookup; for example, if searchView is absent, missingId is
    // R.id.searchView and the message ends with its id/searchView resource name.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
