package app.trash.work

import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel

/**
 * Holds its arguments so the delete can run later as one suspend call.
 */
class TrashDeleteCoroutine(
    viewModel: TrashViewModel,
    items: ArrayList<MediaSourceId>,
    onItemResult: (MediaSourceId) -> Unit,
    onDone: () -> Unit
) {
    private val viewModel: TrashViewModel = viewModel
    private val items: ArrayList<MediaSourceId> = items
    private val onItemResult: (MediaSourceId) -> Unit = onItemResult
    private val onDone: () -> Unit = onDone


    /**
     * Forwards every item to drareViaManager.unhideMediaList, which receives both callbacks.
     */
    suspend operator fun invoke(){
        viewModel.drareViaManager.unhideMediaList(items, onItemResult, onDone)
    }

}
