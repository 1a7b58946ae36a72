/*
 * Inflates fragment_notes_view and builds its binding from the root and three image views. First
 * it confirms, in order, that ivSave, ivShare, ivView and toolBar all exist; toolBar is required
 * but not passed to the binding.
 */
package app.notepad.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.NotesViewBinding as FragmentNotesViewBinding
import com.calculatorphotovault.secretcalculator.apphider.R

internal object NotesViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotesViewBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentNotesViewBinding {
    // attachToParent is honoured by adding the view afterwards, which needs a non-null parent.
    val root = inflater.inflate(R.layout.fragment_notes_view, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    var missingId: Int
    // Leaves the block with the id of the first required view that is absent.
    run missing@{
      missingId = R.id.ivSave
      val ivSave = root.findViewById<ImageView>(missingId)
      if (ivSave == null) {
        return@missing
      }
      missingId = R.id.ivShare
      val ivShare = root.findViewById<ImageView>(missingId)
      if (ivShare == null) {
        return@missing
      }
      missingId = R.id.ivView
      val ivView = root.findViewById<ImageView>(missingId)
      if (ivView == null) {
        return@missing
      }
      missingId = R.id.toolBar
      val toolBar = root.findViewById<RelativeLayout>(missingId)
      if (toolBar == null) {
        return@missing
      }
      return FragmentNotesViewBinding(
        root as ConstraintLayout,
        ivSave,
        ivShare,
        ivView,
      )
    }
    // Example: if only ivShare is absent, ivSave passes, missingId is left at R.id.ivShare, and
    // the NullPointerException message names that id.
    val resourceName = root.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
