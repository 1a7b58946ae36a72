package app.util

import android.app.AlertDialog
import android.view.View

/**
 * Sets the dialog's view on the builder and creates the dialog, cancelable or not.
 */
fun createDialog(builder: AlertDialog.Builder, view: View, cancelable: Boolean): AlertDialog {
    builder.setView(view)
    val dialog = builder.create()
    dialog.setCancelable(cancelable)
    return dialog
}
