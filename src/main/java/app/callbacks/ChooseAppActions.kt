/*
 * Turns a fixed integer action id into one UI action on ChooseAppFragment, so one Function0 class
 * can serve as several click handlers. Views are read from the fragment's binding on each call,
 * not cached. Ids 0 and 1 switch between the title bar and the search bar, 2 empties the query, 3
 * starts work on the pending apps, and every other id goes back.
 */
package app.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AppUtils
import helpers.ActivityFinisher
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment

class ChooseAppActions(
    private val fragment: ChooseAppFragment, private val actionId: Int
) :
    Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                AppUtils.logEvent("choose_app_search_icon_click", "choose_app_search_icon_click")
                val constraintLayout: ConstraintLayout? =
                    fragment.getBinding().titleBar as ConstraintLayout?
                if (constraintLayout != null) {
                    AppUtils.hideView(constraintLayout)
                }
                val constraintLayout2: ConstraintLayout? =
                    fragment.getBinding().searchBar
                if (constraintLayout2 != null) {
                    AppUtils.showView(constraintLayout2)
                }
                (fragment.getBinding().searchLayout as ConstraintLayout).requestFocus()
                val context: Context? = fragment.getContext()
                val systemService: Any? =
                    if (context != null) context.getSystemService("input_method") else null
                (systemService as InputMethodManager).showSoftInput(
                    fragment.getBinding().searchLayout as ConstraintLayout, 1
                )
            }
            1 -> {
                val constraintLayout3: ConstraintLayout? =
                    fragment.getBinding().titleBar as ConstraintLayout?
                if (constraintLayout3 != null) {
                    AppUtils.showView(constraintLayout3)
                }
                val constraintLayout4: ConstraintLayout? =
                    fragment.getBinding().searchBar
                if (constraintLayout4 != null) {
                    AppUtils.hideView(constraintLayout4)
                }
                // Closing search empties the query before dropping focus and the keyboard, so the
                // next opening of search starts blank.
                val editText: EditText? = fragment.getBinding().searchEditText as EditText?
                if (editText != null) {
                    editText.setText("")
                    editText.clearFocus()
                    AppUtils.hideKeyboard(editText)
                }
            }
            2 -> {
                // Text is cleared only when ActivityFinisher.textLength reports more than zero, so
                // an empty field gets no setText call.
                if (ActivityFinisher.textLength(fragment.getBinding().searchEditText as EditText) > 0) {
                    (fragment.getBinding().searchEditText as EditText).setText("")
                }
            }
            3 -> {
                AppUtils.logEvent("choose_app_hide_btn_click", "choose_app_hide_btn_click")
                // With no pending apps the click is only logged; otherwise ChooseAppActivityAction
                // id 1 runs through AppUtils.runIfActivityAlive.
                if (fragment.pendingApps.size > 0) {
                    AppUtils.runIfActivityAlive(
                        fragment, ChooseAppActivityAction(fragment, 1)
                    )
                }
            }
            // Id 4 and the default branch behave the same.
            4 -> {
                fragment.handleBackPress()
            }
            else -> {
                fragment.handleBackPress()
            }
        }
    }
}
