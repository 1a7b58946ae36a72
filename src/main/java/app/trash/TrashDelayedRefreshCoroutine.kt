/*
 * Waits 400 ms, then calls the fragment's observeTrash.
 */
package app.trash

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment
import kotlinx.coroutines.delay

suspend fun trashDelayedRefreshCoroutine(fragment: TrashFragment) {
    delay(400L)
    fragment.observeTrash()
}
