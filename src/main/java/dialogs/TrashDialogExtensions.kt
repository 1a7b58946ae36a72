package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.widget.LinearLayout
import android.widget.TextView
import com.calculatorphotovault.secretcalculator.apphider.R
import javax.inject.Inject

/**
 * Dialogs of the trash screen: a progress dialog handed to the restore / delete callbacks (dialog, count text)
 * and the delete-forever confirmation.
 */
class TrashDialogExtensions @Inject constructor() {

    // Notepad: the sort sheet reads the stored order ("Modified_Notes") from here.
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Notepad: a note with a title and no text is either saved as it is (onSave) or dropped
     * (onDiscard); both leave the editor through their action.
     */
    fun showDiscardDialog(activity: Activity, onSave: Function0<*>, onDiscard: Function0<*>) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.notes_discard_title)
            .setMessage(R.string.notes_discard_message)
            .setPositiveButton(R.string.notes_save) { dialog, _ ->
                dialog.dismiss()
                onSave.invoke()
            }
            .setNegativeButton(R.string.notes_discard) { dialog, _ ->
                dialog.dismiss()
                onDiscard.invoke()
            }
            .show()
    }

    /**
     * Trash: the progress dialog of the other display path, the same dialog as showDeleteDialog;
     * onStart gets (dialog, title text, count text) and writes the title itself.
     */
    fun checkPermissionThen(activity: Activity, onStart: Function3<*, *, *, *>) {
        showDeleteDialog(activity, onStart)
    }

    /**
     * Notepad: the progress dialog of a notes deletion. onStart gets the dialog, its title and its
     * count text, fills them in and starts the work.
     */
    fun showDeleteDialog(activity: Activity, onStart: Function3<*, *, *, *>) {
        if (activity.isFinishing) return
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val titleText = TextView(activity)
        val countText = TextView(activity)
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(titleText)
            addView(countText)
        }
        val dialog: Dialog = AlertDialog.Builder(activity)
            .setView(layout)
            .setCancelable(false)
            .create()
        dialog.show()
        @Suppress("UNCHECKED_CAST")
        (onStart as (Dialog, TextView, TextView) -> Any?).invoke(dialog, titleText, countText)
    }

    companion object {

        @JvmStatic
        fun showSelectionDialog(activity: Activity, onStart: Function2<*, *, *>) {
            progressDialog(activity, R.string.trash_restoring, onStart)
        }

        @JvmStatic
        fun show(activity: Activity, onStart: Function2<*, *, *>) {
            progressDialog(activity, R.string.trash_deleting, onStart)
        }

        @JvmStatic
        fun confirmDelete(activity: Activity, onConfirm: Function0<*>) {
            if (activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setTitle(R.string.trash_delete_title)
                .setMessage(R.string.trash_delete_message)
                .setPositiveButton(R.string.trash_delete) { dialog, _ ->
                    dialog.dismiss()
                    onConfirm.invoke()
                }
                .setNegativeButton(R.string.trash_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        private fun progressDialog(activity: Activity, title: Int, onStart: Function2<*, *, *>) {
            if (activity.isFinishing) return
            val padding = (24 * activity.resources.displayMetrics.density).toInt()
            val countText = TextView(activity)
            val layout = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(countText)
            }
            val dialog: Dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setCancelable(false)
                .create()
            dialog.show()
            @Suppress("UNCHECKED_CAST")
            (onStart as (Dialog, TextView) -> Any?).invoke(dialog, countText)
        }
    }
}
