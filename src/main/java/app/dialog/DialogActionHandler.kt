/*
 * Performs one click action that acts as either the rating-dialog submit or the theme-dialog
 * apply, depending on which constructor built it, and records which one in kind. The untyped
 * fields state, value and listener are cast back in invoke to the types that constructor accepted,
 * so they must only be set through these constructors. For kind 0 the current rating decides
 * between a prompt, a feedback e-mail and the store page. For kind 1 the checked radio button
 * decides which theme is saved and reported.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import app.ads.AppUtils
import app.binding.NotificationAppBinding
import app.prefs.saveBoolean
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlin.jvm.internal.Ref

// Click action shared by the rating dialog (kind 0) and the theme dialog (kind 1).
class DialogActionHandler : Function1<Any?, Unit> {

    /**
     * The rating constructor sets this to 0 and the theme constructor sets it to 1; invoke treats
     * any value other than 0 as the theme action.
     */
    val kind: Int
    val state: Any?
    val value: Any?
    val owner: DialogManager
    val dialog: AlertDialog
    val listener: Any?

    /** Rating dialog submit action. */
    constructor(
        state: Ref.DoubleRef,
        value: Activity,
        owner: DialogManager,
        dialog: AlertDialog,
        listener: Function0<Unit>,
    ) {
        kind = 0
        this.state = state
        this.value = value
        this.owner = owner
        this.dialog = dialog
        this.listener = listener
    }

    /** Theme dialog apply action. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        owner: DialogManager,
        state: NotificationAppBinding,
        value: String,
        dialog: AlertDialog,
        listener: Function1<Int, Unit>,
    ) {
        kind = 1
        this.state = state
        this.value = value
        this.owner = owner
        this.dialog = dialog
        this.listener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit {
        // A non-View argument fails this cast before either branch runs.
        val clickView = p1 as View
        when (kind) {
            0 -> {
                val ratingHolder = state as Ref.DoubleRef
                val activity = value as Activity
                val onExitApp = listener as Function0<Unit>
                // Low ratings open a feedback e-mail, high ratings open the store page.
                when {
                    // Ratings are compared as their decimal strings; "0.0" means nothing was
                    // chosen, so a prompt is shown and the dialog stays open.
                    ratingHolder.element.toString() == "0.0" -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.please_choose_rating),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                    // This is a string range: for example a rating of 2.5 gives "2.5", which lies
                    // between "0.5" and "3.0", so it takes this branch, while 4.0 gives "4.0" and
                    // goes on to the next check.
                    ratingHolder.element.toString() >= "0.5" && ratingHolder.element.toString() <= "3.0" -> {
                        // Rated is marked, the dialog is dismissed and the exit callback runs
                        // before the mail attempt, so all three take effect even if the chooser
                        // cannot be started.
                        owner.prefs.edit().putBoolean("Rated", true).apply()
                        dialog.dismiss()
                        onExitApp()
                        // This text is appended to the mail subject; for example a rating of 2.0
                        // yields "- 2.0".
                        val ratingValue = "- ${ratingHolder.element}"
                        val debugMode = AppUtils.debugEnabled
                        // Any exception while building or starting the chooser is swallowed, and
                        // the dialog is already closed by then.
                        try {
                            val emailIntent = Intent(Intent.ACTION_SEND)
                            emailIntent.type = "*/*"
                            val recipient = arrayOf("feedback@mail.example")
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Feedback " + ratingValue)
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient)
                            emailIntent.setPackage("com.google.android.gm")
                            activity.startActivity(Intent.createChooser(emailIntent, "Select app"))
                        } catch (_: Exception) {
                        }
                    }
                    // For example a rating of 4.5 gives "4.5", which is at least "3.5", so the
                    // details page for this package opens.
                    ratingHolder.element.toString() >= "3.5" || ratingHolder.element.toString() == "5.0" -> {
                        owner.prefs.edit().putBoolean("Rated", true).apply()
                        dialog.dismiss()
                        onExitApp()
                        AppUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
                    }
                }
            }
            else -> {
                val radios = state as NotificationAppBinding
                val currentTheme = value as String
                val onThemeSelected = listener as Function1<Int, Unit>
                // Permission is saved as true on every apply, whichever radio button is checked.
                owner.prefs.saveBoolean("Permission", true)
                // A theme is saved and reported only when its radio button is checked and it
                // differs from the current theme; the callback gets 0, 1 or 2 for System Default,
                // Light or Dark. Otherwise the dialog just closes.
                when {
                    (radios.rvCancel as RadioButton).isChecked && currentTheme != "System Default" -> {
                        dialog.dismiss()
                        AppUtils.saveThemePreference(owner.prefs, "System Default")
                        onThemeSelected(0)
                    }
                    (radios.tvText as RadioButton).isChecked && currentTheme != "Light" -> {
                        dialog.dismiss()
                        AppUtils.saveThemePreference(owner.prefs, "Light")
                        onThemeSelected(1)
                    }
                    (radios.ivCancel as RadioButton).isChecked && currentTheme != "Dark" -> {
                        dialog.dismiss()
                        AppUtils.saveThemePreference(owner.prefs, "Dark")
                        onThemeSelected(2)
                    }
                    else -> dialog.dismiss()
                }
            }
        }
        return Unit
    }
}
