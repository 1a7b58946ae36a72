/*
 * Saves one note through the view model's appLockCache. NoteMover holds the view model and note so
 * that save can be run as a suspend (CoroutineScope) -> Unit block.
 */
package app.notepad.sync

import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun moveNote(viewModel: NotepadViewModel, note: NotepadModel) {
    viewModel.appLockCache.saveNote(note)
}

class NoteMover(
    private val viewModel: NotepadViewModel,
    private val note: NotepadModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and each invoke saves the same note again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        moveNote(viewModel, note)
    }
}
