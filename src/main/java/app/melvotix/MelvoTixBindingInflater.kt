/*
 * Builds a FragmentMelvoTixBinding for the fragment_hidden_videos layout. The layout is inflated
 * without attaching, added to the given parent only when asked, and then each required child is
 * found by id in a fixed order. The first id with no matching view stops the work with a
 * NullPointerException naming that id's resource, so a binding is returned only once every lookup
 * has succeeded and the root has been cast to its layout class.
 */
package app.melvotix

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calculatorphotovault.secretcalculator.apphider.R

import app.binding.FragmentMelvoTixBinding

/**
 * As a singleton implementing Function3, it can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) -> FragmentMelvoTixBinding function is expected, and it keeps no state between calls.
 */
object MelvoTixBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMelvoTixBinding> {
  /**
   * p1 inflates the layout, p2 is the optional parent that supplies layout params, and p3 says
   * whether the new root should be added to that parent.
   */
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): FragmentMelvoTixBinding {
    // attachToRoot is always false here so inflate returns the layout's own root rather than p2;
    // with a non-null p2 the root still gets layout params generated from the parent.
    val root = p1.inflate(R.layout.fragment_hidden_videos, p2, false)
    // Attaching is done by hand after inflation; p3 true with a null p2 throws at the !! check,
    // for example invoke(inflater, null, true), while with p3 false p2 may be null.
    if (p3) {
      p2!!.addView(root)
    }
    // Each lookup searches only the inflated tree and yields null when no view carries the id; the
    // type argument states the expected class, while the null check covers only absence.
    val id_ad_container = root.findViewById<android.widget.FrameLayout?>(R.id.ad_container)
    if (id_ad_container == null) {
      // getResourceName gives the id in package:type/entry form, so the message names the missing
      // view rather than printing a raw integer.
      val resourceName = root.resources.getResourceName(R.id.ad_container)
      // When p3 was true the root is already inside p2 at this point, so a throw here leaves that
      // view attached even though no binding is returned.
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_add_video = root.findViewById<android.widget.TextView?>(R.id.add_video)
    if (id_add_video == null) {
      val resourceName = root.resources.getResourceName(R.id.add_video)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_bottomView = root.findViewById<android.view.View?>(R.id.bottomView)
    if (id_bottomView == null) {
      val resourceName = root.resources.getResourceName(R.id.bottomView)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_checkBox = root.findViewById<androidx.appcompat.widget.AppCompatCheckBox?>(R.id.checkBox)
    if (id_checkBox == null) {
      val resourceName = root.resources.getResourceName(R.id.checkBox)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_flAdd = root.findViewById<android.widget.RelativeLayout?>(R.id.flAdd)
    if (id_flAdd == null) {
      val resourceName = root.resources.getResourceName(R.id.flAdd)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_flNoVideos = root.findViewById<android.widget.LinearLayout?>(R.id.flNoVideos)
    if (id_flNoVideos == null) {
      val resourceName = root.resources.getResourceName(R.id.flNoVideos)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    // Guideline is a ConstraintLayout positioning helper, yet it still has to exist in the layout
    // or the call fails like any other missing view.
    val id_guide = root.findViewById<androidx.constraintlayout.widget.Guideline?>(R.id.guide)
    if (id_guide == null) {
      val resourceName = root.resources.getResourceName(R.id.guide)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_imageView = root.findViewById<android.widget.ImageView?>(R.id.imageView)
    if (id_imageView == null) {
      val resourceName = root.resources.getResourceName(R.id.imageView)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_ivBack = root.findViewById<android.widget.ImageView?>(R.id.ivBack)
    if (id_ivBack == null) {
      val resourceName = root.resources.getResourceName(R.id.ivBack)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_ivCancel = root.findViewById<android.widget.ImageView?>(R.id.ivCancel)
    if (id_ivCancel == null) {
      val resourceName = root.resources.getResourceName(R.id.ivCancel)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_ivShare = root.findViewById<android.widget.ImageView?>(R.id.ivShare)
    if (id_ivShare == null) {
      val resourceName = root.resources.getResourceName(R.id.ivShare)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_llDelete = root.findViewById<android.widget.LinearLayout?>(R.id.llDelete)
    if (id_llDelete == null) {
      val resourceName = root.resources.getResourceName(R.id.llDelete)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_llOptions = root.findViewById<android.widget.LinearLayout?>(R.id.llOptions)
    if (id_llOptions == null) {
      val resourceName = root.resources.getResourceName(R.id.llOptions)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_llShare = root.findViewById<android.widget.LinearLayout?>(R.id.llShare)
    if (id_llShare == null) {
      val resourceName = root.resources.getResourceName(R.id.llShare)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_llUnHide = root.findViewById<android.widget.LinearLayout?>(R.id.llUnHide)
    if (id_llUnHide == null) {
      val resourceName = root.resources.getResourceName(R.id.llUnHide)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    // The animation view comes from the Lottie library, so both the layout and this type argument
    // depend on that library being on the classpath.
    val id_lottieAnimationView = root.findViewById<com.airbnb.lottie.LottieAnimationView?>(R.id.lottieAnimationView)
    if (id_lottieAnimationView == null) {
      val resourceName = root.resources.getResourceName(R.id.lottieAnimationView)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_progressBar = root.findViewById<android.widget.ProgressBar?>(R.id.progressBar)
    if (id_progressBar == null) {
      val resourceName = root.resources.getResourceName(R.id.progressBar)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_rlAdd = root.findViewById<android.widget.RelativeLayout?>(R.id.rlAdd)
    if (id_rlAdd == null) {
      val resourceName = root.resources.getResourceName(R.id.rlAdd)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    // This RecyclerView is handed to the binding as rvMelvoTix; no adapter or layout manager is
    // set on it here.
    val id_rvMelvoTix = root.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.rvMelvoTix)
    if (id_rvMelvoTix == null) {
      val resourceName = root.resources.getResourceName(R.id.rvMelvoTix)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_selectedToolbar = root.findViewById<android.widget.RelativeLayout?>(R.id.selectedToolbar)
    if (id_selectedToolbar == null) {
      val resourceName = root.resources.getResourceName(R.id.selectedToolbar)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_toolBar = root.findViewById<androidx.constraintlayout.widget.ConstraintLayout?>(R.id.toolBar)
    if (id_toolBar == null) {
      val resourceName = root.resources.getResourceName(R.id.toolBar)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_tvAll = root.findViewById<androidx.appcompat.widget.AppCompatTextView?>(R.id.tvAll)
    if (id_tvAll == null) {
      val resourceName = root.resources.getResourceName(R.id.tvAll)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_tvSelection = root.findViewById<androidx.appcompat.widget.AppCompatTextView?>(R.id.tvSelection)
    if (id_tvSelection == null) {
      val resourceName = root.resources.getResourceName(R.id.tvSelection)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_tvShare = root.findViewById<android.widget.TextView?>(R.id.tvShare)
    if (id_tvShare == null) {
      val resourceName = root.resources.getResourceName(R.id.tvShare)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    val id_unselectedToolbar = root.findViewById<android.widget.RelativeLayout?>(R.id.unselectedToolbar)
    if (id_unselectedToolbar == null) {
      val resourceName = root.resources.getResourceName(R.id.unselectedToolbar)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    // The lookup for the id named view is the last check; reaching the return means every lookup
    // above found its view.
    val id_view = root.findViewById<android.view.View?>(R.id.view)
    if (id_view == null) {
      val resourceName = root.resources.getResourceName(R.id.view)
      throw kotlin.NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    // The root is cast to ConstraintLayout, so the layout's top element must be one or this throws
    // ClassCastException; the arguments are positional and must follow the binding constructor's
    // parameter order, since swapping views of the same class, such as two LinearLayouts, would
    // not be caught.
    return FragmentMelvoTixBinding(
      root as androidx.constraintlayout.widget.ConstraintLayout, 
      id_ad_container, 
      id_add_video, 
      id_bottomView, 
      id_checkBox, 
      id_flAdd, 
      id_flNoVideos, 
      id_ivBack, 
      id_ivCancel, 
      id_ivShare, 
      id_llDelete, 
      id_llOptions, 
      id_llShare, 
      id_llUnHide, 
      id_lottieAnimationView, 
      id_progressBar, 
      id_rlAdd, 
      id_rvMelvoTix, 
      id_selectedToolbar, 
      id_tvSelection, 
      id_tvShare, 
      id_unselectedToolbar, 
      id_view
    )
  }
}
