/*
 * An OnShowListener whose onShow only casts the shown dialog to BottomSheetDialog, then ignores
 * it.
 */
package actions

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {

        val bottomSheetDialog = di as BottomSheetDialog

    }


}
