package app.util

import android.app.AlertDialog
import android.view.View
import app.adapter.DialogHelper

/**
 * Sets the dialog's view on the builder and creates the dialog, cancelable or not: DialogHelper.create.
 */
fun createDialog(builder: AlertDialog.Builder, view: View, cancelable: Boolean): AlertDialog =
    DialogHelper.create(builder, view, cancelable)
