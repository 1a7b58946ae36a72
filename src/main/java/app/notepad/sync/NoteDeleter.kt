package app.notepad.sync

import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel

suspend fun deleteNote(viewModel: NotepadViewModel, note: NotepadModel) {
    // Any failure from removeNote propagates to the caller.
    viewModel.notesRepository.removeNote(note)
}
