package com.android.hilt.calculatorlock.launcher.app.fragments.settings

import analytics.Analytics
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ads.AppUtils
import app.dialog.DialogManager
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.calculatorphotovault.secretcalculator.apphider.R

/**
 * The launcher settings dialogs: restore the default home app, app theme, and the policy links.
 */
object DialogUtils {

    /**
     * Asks before leaving this launcher; "Change" opens the system's home-app choice (the
     * PREFERRED_SETTINGS screen where one resolves, HOME_SETTINGS otherwise).
     */
    fun showRestoreDialog(activity: Activity, viewModel: MainViewModel) {
        try {
            AlertDialog.Builder(activity)
                .setTitle(R.string.restore_to_default_home)
                .setMessage(R.string.if_you_choose_another_home_app_hide_apps_feature_will_no_longer_take_effect_and_all_hidden_apps_will_be_unhide_do_you_still_want_to_change_home_app)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.change) { dialog, _ ->
                    Analytics.logger.setCategory("Launcher")
                    Analytics.logger.logEvent("restore_launcher_clicked_launcher_settings")
                    val preferred = Intent("com.android.settings.PREFERRED_SETTINGS")
                    if (activity.packageManager.resolveActivity(preferred, 0) != null) {
                        activity.startActivity(preferred)
                    } else {
                        activity.startActivity(Intent("android.settings.HOME_SETTINGS"))
                    }
                    viewModel.dataRepository.themeEnabled = true
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the theme feature as used and opens the theme choice, which saves APP_THEME.
     */
    fun darkThemeDialog(context: Context, sharedPreferences: SharedPreferences, layoutInflater: LayoutInflater) {
        Analytics.logger.setCategory("Launcher")
        Analytics.logger.logEvent("dark_theme_clicked_launcher_settings")
        sharedPreferences.edit().putBoolean("APP_THEME_FEATURE", true).apply()
        val activity = context as? Activity ?: return
        DialogManager(sharedPreferences, 0).showThemeDialog(activity) { }
    }

    fun privacyPolicyDialog(activity: Activity) {
        Analytics.logger.setCategory("Launcher")
        Analytics.logger.logEvent("privacyPolicy_clicked_launcher_settings")
        AppUtils.openUrl(activity, "https://vault-app.example/privacy-policy")
    }

    fun termsDialog(activity: Activity) {
        Analytics.logger.setCategory("Launcher")
        Analytics.logger.logEvent("termsOfService_clicked_launcher_settings")
        AppUtils.openUrl(activity, "https://vault-app.example/terms")
    }
}

/**
 * Opens a settings section over this one: the launcher graph's destination of the fragment's class,
 * with the given transition animations, so the section sits on the navigation back stack and its
 * own navigation runs from there.
 */
fun Fragment.pushFragment(enter: Int, exit: Int, popEnter: Int, popExit: Int, fragment: Fragment) {
    val navController = findNavController()
    val destination = navController.graph.first {
        (it as? FragmentNavigator.Destination)?.className == fragment.javaClass.name
    }
    navController.navigate(destination.id, null, navOptions {
        anim { this.enter = enter; this.exit = exit; this.popEnter = popEnter; this.popExit = popExit }
    })
}
