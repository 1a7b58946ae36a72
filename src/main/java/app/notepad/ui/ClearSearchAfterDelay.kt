/*
 * Waits 400 ms, then calls NotepadSearchFragment.observeNotes for the fragment. The class wraps
 * this as a coroutine block that ignores its scope.
 */
package app.notepad.ui

import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun clearSearchAfterDelay(fragment: NotepadSearchFragment){
    // delay is cancellable, so cancelling the scope during the wait skips observeNotes.
    delay(400)
    NotepadSearchFragment.observeNotes(fragment)
}

class ClearSearchAfterDelay(
    private val fragment: NotepadSearchFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearSearchAfterDelay(fragment)
    }
}
