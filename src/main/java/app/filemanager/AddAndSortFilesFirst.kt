/*
 * Appends new models to items, sorts them with SortComparator(9) when at least two exist, then
 * after 200 ms calls onLoadFinish and redraws.
 */
package app.filemanager

import app.sorting.SortComparator
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import kotlinx.coroutines.delay

suspend fun FileListAdapter.addAndSortFilesFirst(newFiles: List<HideMediaModel>) {

    items.addAll(newFiles)

    if (items.size > 1) {
        items.sortWith(SortComparator(9))
    }

    delay(200)
    onLoadFinish()

    notifyDataSetChanged()
}
