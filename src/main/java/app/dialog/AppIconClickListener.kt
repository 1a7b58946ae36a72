/*
 * Handles a tap on one of the two free disguise-icon choices. Kind 0 writes choice 1 and the first
 * activity name into the shared references, and any other kind writes choice 2 and the alias name.
 * It then asks the owning DialogManager to refresh the selection marks on the binding.
 */
package app.dialog

import android.view.View
import app.ads.FileTypes
import app.binding.FolderBindings
import analytics.Analytics
import kotlin.jvm.internal.Ref

// Selects one of the two free disguise icons.
class AppIconClickListener(
    val selectedItem: Ref.IntRef,
    val iconAlias: Ref.ObjectRef<String>,
    val owner: DialogManager,
    val binding: FolderBindings,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_1")
                // Both references are shared holders passed in from outside, so these writes are
                // visible to the code that supplied them.
                selectedItem.element = 1
                val docExtensions = FileTypes.docExtensions
                iconAlias.element = "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
                owner.updateIconSelection(binding, 1)
            }
            else -> {
                Analytics.logger.tag("Setting")
                Analytics.logger.log("fo_disguise_app_icon_click_2")
                selectedItem.element = 2
                val docExtensions = FileTypes.docExtensions
                iconAlias.element = "com.android.hilt.calculatorlock.CalculatorActivityAlias1"
                owner.updateIconSelection(binding, 2)
            }
        }
    }
}
