/*
 * Inflates fragment_edit_notepad and builds its binding, checking eleven required child views in a
 * fixed order and failing on the first one that is absent. The object is itself a (LayoutInflater,
 * ViewGroup?, Boolean) function, so it can be passed wherever such a binding factory is expected.
 * Views are looked up only under the new root. The binding receives the root plus eight of the
 * checked views; the others only have to exist.
 */
package app.notepad.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EditNotepadBinding as FragmentEditNotepadBinding
import com.calculatorphotovault.secretcalculator.apphider.R

internal object EditNotepadBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditNotepadBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentEditNotepadBinding {
    // Inflating with attachToParent false still uses parent for layout params. The view is added
    // by hand below, and parent!! throws when attaching is requested with a null parent.
    val root = inflater.inflate(R.layout.fragment_edit_notepad, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Holds the id being looked up, so after an early exit it names the view that was not found.
    var missingId: Int
    // Leaves the block with the id of the first required view that is absent.
    run missing@{
      missingId = R.id.bottomView
      val bottomView = root.findViewById<View>(missingId)
      if (bottomView == null) {
        return@missing
      }
      missingId = R.id.editLayout
      val editLayout = root.findViewById<ConstraintLayout>(missingId)
      if (editLayout == null) {
        return@missing
      }
      missingId = R.id.etDescription
      val etDescription = root.findViewById<EditText>(missingId)
      if (etDescription == null) {
        return@missing
      }
      missingId = R.id.etTitle
      val etTitle = root.findViewById<EditText>(missingId)
      if (etTitle == null) {
        return@missing
      }
      missingId = R.id.ivBack
      val ivBack = root.findViewById<ImageView>(missingId)
      if (ivBack == null) {
        return@missing
      }
      missingId = R.id.ivShare
      val ivShare = root.findViewById<ImageView>(missingId)
      if (ivShare == null) {
        return@missing
      }
      missingId = R.id.scroll
      val scroll = root.findViewById<ScrollView>(missingId)
      if (scroll == null) {
        return@missing
      }
      missingId = R.id.toolBar
      val toolBar = root.findViewById<RelativeLayout>(missingId)
      if (toolBar == null) {
        return@missing
      }
      missingId = R.id.tvDate
      val tvDate = root.findViewById<AppCompatTextView>(missingId)
      if (tvDate == null) {
        return@missing
      }
      missingId = R.id.tvDotted
      val tvDotted = root.findViewById<AppCompatTextView>(missingId)
      if (tvDotted == null) {
        return@missing
      }
      missingId = R.id.view
      val view = root.findViewById<View>(missingId)
      if (view == null) {
        return@missing
      }
      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return FragmentEditNotepadBinding(
        root as ConstraintLayout,
        bottomView,
        etDescription,
        etTitle,
        ivBack,
        ivShare,
        toolBar,
        tvDate,
        view,
      )
    }
    // Example: if only etTitle is absent, missingId is left at R.id.etTitle, and the message ends
    // with a name in the package:id/etTitle form.
    val resourceName = root.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
