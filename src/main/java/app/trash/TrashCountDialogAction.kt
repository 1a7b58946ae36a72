/*
 * Fills a trash progress dialog whose text counts processed items as "done/total", starting from
 * zero. Type 0 hands all adapter items to the fragment's trashItems with a false flag and marks
 * the fragment as processing. Any other type hands the selected items to the view model with a
 * TrashOperationDone callback and a CountTextUpdater that updates the same text view.
 */
package app.trash

import android.app.Dialog
import android.widget.TextView
import app.filemanager.CountTextUpdater
import helpers.ActivityFinisher
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment

class TrashCountDialogAction(private val fragment: TrashFragment, private val type: Int) : (Dialog, TextView) -> Unit {
    override fun invoke(dialog: Dialog, view: TextView) {
        when (type) {
            0 -> {
                fragment.currentDialog = dialog
                fragment.isProcessing = true
                // With five items in the adapter the text starts as "0/5".
                view.text = "0/" + fragment.trashAdapter.items.size
                fragment.trashItems(false, fragment.trashAdapter.items, view, dialog)
            }
            else -> {
                fragment.currentDialog = dialog
                ActivityFinisher.setCountText("0/", fragment.selectedItems.size, view)
                (fragment.viewModelLazy.value as TrashViewModel).processItems(fragment.selectedItems, TrashOperationDone(fragment, dialog, 3), CountTextUpdater(false, view, fragment.selectedItems, 11))
            }
        }
    }
}
