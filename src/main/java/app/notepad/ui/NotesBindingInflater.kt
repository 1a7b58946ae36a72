package app.notepad.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.NotesBinding

/**
 * Inflates fragment_notes into its binding, as the notes screen's BaseFragment asks.
 */
internal object NotesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotesBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): NotesBinding = NotesBinding.inflate(inflater, parent, attachToParent)
}
