/*
 * Appends new models to items, sorts them with SortComparator(10) when at least two exist, then
 * after 200 ms calls onLoadFinish and redraws.
 */
package app.filemanager

import app.sorting.SortComparator
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import kotlinx.coroutines.delay

suspend fun FileListAdapter.addAndSortFilesSecond(newFiles: List<HideMediaModel>) {

    items.addAll(newFiles)

    if (items.size > 1) {
        items.sortWith(SortComparator(10))
    }

    delay(200)
    onLoadFinish()

    notifyDataSetChanged()
}
