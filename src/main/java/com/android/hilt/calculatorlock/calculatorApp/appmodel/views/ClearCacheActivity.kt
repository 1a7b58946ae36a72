/*
 * Sets up a navigation host after applying the saved app language. It starts at the cache screen
 * when no App_Lock value is stored, and otherwise at the calculator screen, so a set lock is
 * passed first. The graph receives the intent extras as start arguments, and a listener reacts to
 * each destination change.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import utils.CalculatorUtils
import app.ui.HiltActivityBase
import app.ui.inflateClearCache
import app.ui.ThemeDestinationListener
import app.ads.AppUtils
import app.binding.SwitchRootBinding

@AndroidEntryPoint
class ClearCacheActivity : HiltActivityBase<SwitchRootBinding>(1, ::inflateClearCache) {
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var calculatorUtils: CalculatorUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no language is saved, the empty default is still passed to setAppLanguage.
        val languageCode = sharedPreferences.getString("Language_Code", "")
        if (languageCode != null) {
            AppUtils.setAppLanguage(this, languageCode)
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.cache_graph)
        // A missing or empty App_Lock value counts as no lock.
        if (sharedPreferences.getString("App_Lock", "") == "") {
            graph.setStartDestination(R.id.cache_fragment)
        } else {
            graph.setStartDestination(R.id.cache_calculator_fragment)
        }
        val controller = navHostFragment.navController
        // The graph must get its start destination before setGraph, because the controller
        // navigates to it immediately.
        controller.setGraph(graph, intent.extras)
        // Requests dark status bar icons for a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // NavController calls a newly added listener at once with the current destination, so the
        // first screen is handled too.
        controller.addOnDestinationChangedListener(ThemeDestinationListener(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
