package app.createlock

import android.view.animation.AnimationUtils
import app.binding.CreateLockBinding
import app.ads.AppUtils
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R

suspend fun CreateLockFragment.runKeyErrorShake(binding: CreateLockBinding) {
    c_2.w(200L)

    // The first run shows the key error with a shake; a later run resets the PIN entry.
    if (!patternConfirmed) {
        // This is set before the UI work, so any later call takes the reset branch.
        patternConfirmed = true
        vibratorHelper.vibrate2()
        AppUtils.showView(binding.tvKeyError)
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake_anim)
        binding.tvKeyError.startAnimation(shake)
        // This clears the wrong entry so the next attempt starts empty.
        binding.etLock.setText("")
    } else {
        resetPinUi()
    }
}
