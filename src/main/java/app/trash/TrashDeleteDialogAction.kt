/*
 * Fills a "deleting" progress dialog whose percentage text starts at "0%". It parallels
 * TrashCountDialogAction but passes true where that class passes false. clickState 0 hands all
 * adapter items to the fragment's trashItems and marks the fragment as processing. Any other state
 * hands the selected items to the view model with a TrashOperationDone callback and a
 * CountTextUpdater that writes into deletePercent. Only the clickState 0 branch sets isProcessing.
 */
package app.trash

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import app.filemanager.CountTextUpdater
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment
import com.calculatorphotovault.secretcalculator.apphider.R

class TrashDeleteDialogAction(private val clickState: Int, private val activity: Activity, private val fragment: TrashFragment) : (Dialog, TextView, TextView) -> Unit {
    override fun invoke(dialog: Dialog, deletingTxtView: TextView, deletePercent: TextView) {
        when (clickState) {
            0 -> {
                fragment.currentDialog = dialog
                fragment.isProcessing = true
                // The label comes from string resources, so it follows the device locale.
                deletingTxtView.text = activity.resources.getString(R.string.deleting)
                deletePercent.text = "0%"
                fragment.trashItems(true, fragment.trashAdapter.items, deletePercent, dialog)
            }
            else -> {
                fragment.currentDialog = dialog
                deletingTxtView.text = activity.resources.getString(R.string.deleting)
                deletePercent.text = "0" + "%"
                (fragment.viewModelLazy.value as TrashViewModel).processItems(fragment.selectedItems, TrashOperationDone(fragment, dialog, 3), CountTextUpdater(true, deletePercent, fragment.selectedItems, 11))
            }
        }
    }
}
