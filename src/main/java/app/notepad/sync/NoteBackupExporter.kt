/*
 * Backs up each note as a HideMediaModelDB row of type "Notes" through the repository behind
 * noteDeleter.target, then saves it through appLockRepository and reports progress on the main
 * thread. After the loop, the final callback runs on the main thread through delayedCallback.
 * NoteBackupExporter carries the same arguments so the work can be handed over as a suspend
 * (CoroutineScope) -> Unit block.
 */
package app.notepad.sync

import app.media.HideMediaRepository
import app.media.insertDrareVia
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun backupNotes(
    notes: ArrayList<NotepadModel>, 
    viewModel: NotepadViewModel, 
    onNote: (String) -> Any?, 
    callback: () -> Any?
) {
    // An empty list inserts and saves nothing and never calls onNote, but callback still runs once
    // after the loop.
    for (i in notes.indices) {
        val item = notes[i]
        // Expires seven days from now
        val cal = Calendar.getInstance()
        // The calendar is read again for each note, so each expiry is that note's processing time
        // plus seven days.
        cal.add(Calendar.DAY_OF_YEAR, 7)
        val expirationDate = cal.timeInMillis

        val mediaModel = HideMediaModelDB(
            item.rId.toLong(),
            item.notesName,
            "",
            "",
            item.notesCurrentDate.toString(),
            item.notesModifiedDate.toString(),
            item.notesDescription,
            "",
            "",
            "Notes",
            "txt",
            false,
            true,
            expirationDate
        )

        (viewModel.noteDeleter.target as HideMediaRepository).insertDrareVia(mediaModel)
        viewModel.appLockRepository.saveNote(item)

        withContext(Dispatchers.Main) {
            // onNote gets the one-based count, as text, on the main thread, after both saves for that note.
            onNote((i + 1).toString())
        }
    }

    // Runs only after every note has been inserted and saved, so callback marks the end of the
    // whole backup.
    withContext(Dispatchers.Main) {
        delayedCallback { callback() }
    }
}

class NoteBackupExporter(
    private val notes: ArrayList<NotepadModel>,
    private val viewModel: NotepadViewModel,
    private val onNote: (String) -> Any?,
    private val callback: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backupNotes(notes, viewModel, onNote, callback)
    }
}
