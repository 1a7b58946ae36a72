package com.android.hilt.calculatorlock.intruder

import ads.AdManager
import ads.AdPlacement
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.AppUtils
import app.di.BaseActivity

/**
 * Helpers the intruder screen calls on its fragment, views and activity.
 */

/** Back presses run onBack while the fragment's view lives, instead of leaving the screen. */
fun Fragment.setOnBackPressedCallback(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    })
}

/** Goes back to the destination when it is on the back stack, otherwise one screen back. */
fun Fragment.navigateTo(destinationId: Int) {
    val navController = findNavController()
    if (!navController.popBackStack(destinationId, false)) {
        navController.popBackStack()
    }
}

fun View.setOnClickThrottle(action: (View) -> Unit) {
    AppUtils.setOnClickAction(this, action)
}

fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A yes/no dialog: positiveAction runs on confirm, negativeAction on cancel. */
fun Activity.showCalculatorDialog(
    title: String,
    message: String,
    positiveAction: () -> Unit,
    isDarkMode: Boolean,
    negativeAction: () -> Unit
) {
    if (isFinishing) return
    val theme = if (isDarkMode) android.R.style.Theme_DeviceDefault_Dialog_Alert else android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
    AlertDialog.Builder(this, theme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            positiveAction()
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            negativeAction()
        }
        .show()
}

/**
 * Shows the placement's interstitial for users without premium when one is ready: onClosed gets
 * (true, placement) once it closes. Otherwise onSkipped runs at once.
 */
fun Context.showInterAd(
    viewModel: IntruderViewModel,
    preferences: SharedPreferences,
    placement: AdPlacement,
    onClosed: (Pair<Boolean, AdPlacement>) -> Unit,
    onSkipped: () -> Unit
) {
    val activity = this as? BaseActivity
    if (activity == null || preferences.getBoolean("IS_PREMIUM", false) || !AdManager.INSTANCE.isAdReadyForShow(placement)) {
        onSkipped()
        return
    }
    AdManager.showInterstitialAd(AdManager.INSTANCE, activity, placement, { onClosed(Pair(true, placement)) }, { onSkipped() })
}
