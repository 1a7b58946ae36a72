/*
 * Holds a media list and two callbacks so that one later call hands them all to unhideMediaList on
 * the view model's drareViaManager. Because invoke is suspend, it must run inside a coroutine or
 * another suspend function.
 */
package app.trash.work

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel

class TrashDeleteCoroutine(
    viewModel: TrashViewModel,
    items: ArrayList<HideMediaModelDB>,
    onItemResult: (Int) -> Unit,
    onDone: () -> Unit
) {
    private val viewModel: TrashViewModel = viewModel
    private val items: ArrayList<HideMediaModelDB> = items
    private val onItemResult: (Int) -> Unit = onItemResult
    private val onDone: () -> Unit = onDone


    /**
     * Forwards every item to drareViaManager.unhideMediaList, which receives both callbacks.
     */
    suspend operator fun invoke(){
        viewModel.drareViaManager.unhideMediaList(items, onItemResult, onDone)
    }

}
