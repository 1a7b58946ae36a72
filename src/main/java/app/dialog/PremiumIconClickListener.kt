/*
 * Handles a tap on one of the seven premium disguise-icon choices: kinds 0 through 5 map to
 * choices 3 through 8, and any other kind maps to choice 9, each with its own alias name. Every
 * branch logs its own analytics event, then reads IS_PREMIUM from the owner's preferences. When
 * that flag is true, the choice number and alias are written to the shared references and the
 * owner refreshes the selection marks. Otherwise the dialog is dismissed and onPremium runs, with
 * nothing written.
 */
package app.dialog

import android.app.AlertDialog
import android.view.View
import app.ads.FileTypes
import app.binding.FolderBindings
import analytics.Analytics
import kotlin.jvm.internal.Ref

// Selects one of the premium disguise icons; without premium the dialog closes and the premium flow starts.
class PremiumIconClickListener(
    val owner: DialogManager,
    val selectedItem: Ref.IntRef,
    val iconAlias: Ref.ObjectRef<String>,
    val binding: FolderBindings,
    val dialog: AlertDialog,
    val onPremium: Function0<Unit>,
    val kind: Int,
) : View.OnClickListener {

    /**
     * In every branch the number stored in selectedItem equals the one passed to
     * updateIconSelection, so the highlight matches the stored choice.
     */
    override fun onClick(view: View) {
        // The choice number is kind plus 3; for example kind 2 selects choice 5 with the fourth
        // alias name.
        when (kind) {
            0 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_3")
                // Premium status is read on every tap, so a change takes effect without rebuilding
                // the listener, and a missing key counts as not premium.
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 3
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias2"
                    owner.updateIconSelection(binding, 3)
                } else {
                    // The dialog is dismissed before onPremium runs, so the premium flow starts
                    // with this dialog already gone and the previous selection left unchanged.
                    dialog.dismiss()
                    onPremium()
                }
            }
            1 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_4")
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 4
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias3"
                    owner.updateIconSelection(binding, 4)
                } else {
                    dialog.dismiss()
                    onPremium()
                }
            }
            2 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_5")
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 5
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias4"
                    owner.updateIconSelection(binding, 5)
                } else {
                    dialog.dismiss()
                    onPremium()
                }
            }
            3 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_6")
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 6
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias5"
                    owner.updateIconSelection(binding, 6)
                } else {
                    dialog.dismiss()
                    onPremium()
                }
            }
            4 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_7")
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 7
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias6"
                    owner.updateIconSelection(binding, 7)
                } else {
                    dialog.dismiss()
                    onPremium()
                }
            }
            5 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_8")
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 8
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias7"
                    owner.updateIconSelection(binding, 8)
                } else {
                    dialog.dismiss()
                    onPremium()
                }
            }
            else -> {
                // Any kind other than 0 to 5, including negative values, lands here and selects
                // choice 9.
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_9")
                if (owner.prefs.getBoolean("IS_PREMIUM", false)) {
                    selectedItem.element = 9
                    val docExtensions = FileTypes.docExtensions
                    iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias8"
                    owner.updateIconSelection(binding, 9)
                } else {
                    dialog.dismiss()
                    onPremium()
                }
            }
        }
    }
}
