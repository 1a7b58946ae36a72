/*
 * Removes one note through the view model's notesRepository. NoteDeleter holds the view model and
 * note so that removal can be run as a suspend (CoroutineScope) -> Unit block.
 */
package app.notepad.sync

import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteNote(viewModel: NotepadViewModel, note: NotepadModel) {
    viewModel.notesRepository.removeNote(note)
}

class NoteDeleter(
    private val viewModel: NotepadViewModel,
    private val note: NotepadModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and each invoke calls removeNote again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        deleteNote(viewModel, note)
    }
}
