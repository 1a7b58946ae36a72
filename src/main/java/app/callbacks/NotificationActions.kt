/*
 * Runs one NotificationFragment UI action chosen by a fixed integer id, so one Function0 class
 * backs several listeners. Ids 0 and 1 both go back, 2 opens search, and any other id closes it;
 * the fragment's binding is read on each call.
 */
package app.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AppUtils
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment

class NotificationActions(
    private val fragment: NotificationFragment, private val actionId: Int
) :
    Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                fragment.handleBackPress()
            }
            // setupNotifications attaches id 0 to the back icon and passes id 1 to
            // AppUtils.runOnFragmentActivity.
            1 -> {
                fragment.handleBackPress()
            }
            // Opening search hides the title bar, shows the search bar, focuses the search field
            // and requests the keyboard (flag 1 is SHOW_IMPLICIT).
            2 -> {
                val constraintLayout: ConstraintLayout? =
                    fragment.binding.titleBar as ConstraintLayout?
                if (constraintLayout != null) {
                    AppUtils.hideView(constraintLayout)
                }
                val constraintLayout2: ConstraintLayout? =
                    fragment.binding.searchBar as ConstraintLayout?
                if (constraintLayout2 != null) {
                    AppUtils.showView(constraintLayout2)
                }
                (fragment.binding.searchEditText as EditText).requestFocus()
                val context: Context? = fragment.getContext()
                val systemService: Any? =
                    if (context != null) context.getSystemService("input_method") else null
                (systemService as InputMethodManager).showSoftInput(
                    fragment.binding.searchEditText as EditText, 1
                )
            }
            else -> {
                val constraintLayout3: ConstraintLayout? =
                    fragment.binding.titleBar as ConstraintLayout?
                if (constraintLayout3 != null) {
                    AppUtils.showView(constraintLayout3)
                }
                val constraintLayout4: ConstraintLayout? =
                    fragment.binding.searchBar as ConstraintLayout?
                if (constraintLayout4 != null) {
                    AppUtils.hideView(constraintLayout4)
                }
                // Each view is null-checked on its own, so a missing one does not stop the other
                // steps.
                val editText: EditText? = fragment.binding.searchEditText as EditText?
                if (editText != null) {
                    editText.setText("")
                    editText.clearFocus()
                    AppUtils.hideKeyboard(editText)
                }
            }
        }
    }
}
