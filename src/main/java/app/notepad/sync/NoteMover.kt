package app.notepad.sync

import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel

suspend fun moveNote(viewModel: NotepadViewModel, note: NotepadModel) {
    // Only writes to appLockCache; nothing else is removed or changed here.
    viewModel.appLockCache.saveNote(note)
}
