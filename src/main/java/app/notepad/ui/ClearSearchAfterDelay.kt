package app.notepad.ui

import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment
import kotlinx.coroutines.delay

suspend fun clearSearchAfterDelay(fragment: NotepadSearchFragment){
    // Waits 400 ms before reloading notes via observeNotes; if the coroutine is cancelled during
    // the wait, the reload never runs.
    delay(400)
    NotepadSearchFragment.observeNotes(fragment)
}
