package views

import android.view.View
import android.widget.EditText

/**
 * Small view snippets the click handlers share.
 */
object ViewHelpers {

    // Length of the typed text without leading and trailing blanks, so "  " counts as empty.
    fun trimmedLength(editText: EditText): Int {
        return editText.text.toString().trim().length
    }

    /**
     * Hides [view]. The other two views are named only for the null checks of the callers; they are
     * left as they are.
     */
    fun hideLabeled(checked: View, checkedName: String, view: View, other: View, otherName: String) {
        view.visibility = View.GONE
    }
}
