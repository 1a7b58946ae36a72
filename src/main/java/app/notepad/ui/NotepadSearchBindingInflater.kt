/*
 * Inflates fragment_notepad_search and turns it into a binding, looking up nineteen required views
 * under the new root in a fixed order. A missing view stops the lookups at once and ends in a
 * NullPointerException that names its resource. Otherwise the binding gets the root and nine of
 * the views found, while the rest only have to exist. Because the object is a three-argument
 * function, it fits wherever such an inflater is expected.
 */
package app.notepad.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.binding.NotepadSearchBinding as FragmentNotepadSearchBinding
import com.calculatorphotovault.secretcalculator.apphider.R

internal object NotepadSearchBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotepadSearchBinding {
  override operator fun invoke(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
  ): FragmentNotepadSearchBinding {
    // parent is passed only for layout params. Attaching happens on the next lines, and a null
    // parent with attachToParent true throws at parent!!.
    val root = inflater.inflate(R.layout.fragment_notepad_search, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Assigned before every lookup, so on an early exit from the run block it still holds the id
    // that failed.
    var missingId: Int
    // Leaves the block with the id of the first required view that is absent.
    run missing@{
      // The lookup order decides which id is reported when several views are missing. For example,
      // a layout missing both checkBox and view reports checkBox, because it is checked first.
      missingId = R.id.checkBox
      val checkBox = root.findViewById<AppCompatCheckBox>(missingId)
      if (checkBox == null) {
        return@missing
      }
      missingId = R.id.cvSearch
      val cvSearch = root.findViewById<CardView>(missingId)
      if (cvSearch == null) {
        return@missing
      }
      missingId = R.id.flNoNotes
      val flNoNotes = root.findViewById<LinearLayout>(missingId)
      if (flNoNotes == null) {
        return@missing
      }
      missingId = R.id.guide
      val guide = root.findViewById<Guideline>(missingId)
      if (guide == null) {
        return@missing
      }
      missingId = R.id.ivBack
      val ivBack = root.findViewById<ImageView>(missingId)
      if (ivBack == null) {
        return@missing
      }
      missingId = R.id.ivCancel
      val ivCancel = root.findViewById<ImageView>(missingId)
      if (ivCancel == null) {
        return@missing
      }
      missingId = R.id.ivCancelSearch
      val ivCancelSearch = root.findViewById<ImageView>(missingId)
      if (ivCancelSearch == null) {
        return@missing
      }
      missingId = R.id.ivSearchHintIcon
      val ivSearchHintIcon = root.findViewById<ImageView>(missingId)
      if (ivSearchHintIcon == null) {
        return@missing
      }
      missingId = R.id.llSearch
      val llSearch = root.findViewById<LinearLayout>(missingId)
      if (llSearch == null) {
        return@missing
      }
      missingId = R.id.lottieAnimationView
      val lottieAnimationView = root.findViewById<LottieAnimationView>(missingId)
      if (lottieAnimationView == null) {
        return@missing
      }
      missingId = R.id.progressBar
      val progressBar = root.findViewById<ProgressBar>(missingId)
      if (progressBar == null) {
        return@missing
      }
      missingId = R.id.rvNotes
      val rvNotes = root.findViewById<RecyclerView>(missingId)
      if (rvNotes == null) {
        return@missing
      }
      missingId = R.id.searchView
      val searchView = root.findViewById<EditText>(missingId)
      if (searchView == null) {
        return@missing
      }
      missingId = R.id.selectedToolbar
      val selectedToolbar = root.findViewById<RelativeLayout>(missingId)
      if (selectedToolbar == null) {
        return@missing
      }
      missingId = R.id.toolBar
      val toolBar = root.findViewById<RelativeLayout>(missingId)
      if (toolBar == null) {
        return@missing
      }
      missingId = R.id.tvAll
      val tvAll = root.findViewById<AppCompatTextView>(missingId)
      if (tvAll == null) {
        return@missing
      }
      missingId = R.id.tvSelection
      val tvSelection = root.findViewById<AppCompatTextView>(missingId)
      if (tvSelection == null) {
        return@missing
      }
      missingId = R.id.unselectedToolbar
      val unselectedToolbar = root.findViewById<RelativeLayout>(missingId)
      if (unselectedToolbar == null) {
        return@missing
      }
      missingId = R.id.view
      val view = root.findViewById<View>(missingId)
      if (view == null) {
        return@missing
      }
      // Reached only after all nineteen lookups passed. The root cast throws ClassCastException
      // when the layout root is not a ConstraintLayout.
      return FragmentNotepadSearchBinding(
          root as ConstraintLayout,
          flNoNotes,
          ivBack,
          ivCancelSearch,
          lottieAnimationView,
          progressBar,
          rvNotes,
          searchView,
          toolBar,
          view,
      )
    }
    // getResourceName returns the full package:type/entry name. For example, if rvNotes is the
    // first missing view, the message ends with id/rvNotes.
    val resourceName = root.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
