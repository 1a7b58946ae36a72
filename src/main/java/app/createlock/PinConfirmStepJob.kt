/*
 * Moves PIN setup to its confirmation step: the entered PIN is saved, the field is cleared,
 * patternDrawn is set, the texts switch to confirm prompts and a toast asks for confirmation.
 */
package app.createlock

import android.app.Activity
import android.widget.Toast
import app.binding.CreateLockBinding
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

suspend fun CreateLockFragment.runPinConfirmStep(binding: CreateLockBinding, activity: Activity) {
    val enteredPin = binding.etLock.text.toString()

    // Saved before the field is cleared below, which would otherwise lose the first entry.
    patternInput = enteredPin
    c_2.w(200L)

    binding.etLock.setText("")
    patternDrawn = true
    binding.tvKeyHeading.setText(activity.resources.getString(R.string.setup_pin_to_confirm))
    binding.tvKeySubText.setText(activity.resources.getString(R.string.pin_should_be_4_digits))
    binding.tvPattern.setText(activity.resources.getString(R.string.RESET))

    Toast.makeText(activity, getString(R.string.confirm_lock), Toast.LENGTH_SHORT).show()
}
