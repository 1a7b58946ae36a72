/*
 * Waits 400 ms, logs that the theme screen was shown, builds a pager adapter over the fragment's
 * theme items, then shows the navigation controls and wires up the view pager, the indicator and
 * the click handlers. The saved CALCULATOR_THEME index (0 when unset) sets both the starting page
 * and the "n/7" title. CalculatorThemeLoader wraps the same call as a suspend lambda that takes a
 * CoroutineScope, and it does not keep its completion argument.
 */
package app.ui

import android.app.Activity
import app.ads.AppUtils
import analytics.Analytics
import app.binding.CalculatorThemeBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorThemeFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadCalculatorTheme(
    activity: Activity,
    fragment: CalculatorThemeFragment,
    binding: CalculatorThemeBinding
) {
    // No view is changed until this suspension ends, so the progress bar stays as it was for the
    // first 400 ms.
    delay(400L)
    //fo_calculator_theme_screen_show
    Analytics.logger.tag("Calculator")
    Analytics.logger.log("fo_calculator_theme_screen_show")
    AppUtils.validateContext(activity, "fo_calculator_theme_screen_show")


    val themeViewPager = fragment.themeItems
    fragment.themeSettings = ThemePagerAdapter(activity,activity, themeViewPager)

    AppUtils.hideView(binding.progressBar)
    AppUtils.makeVisible(binding.ivPrevious)
    AppUtils.makeVisible(binding.ivForward)
    AppUtils.makeVisible(binding.tvApply)
    AppUtils.makeVisible(binding.bottomLayout)

    binding.viewPager.setPageTransformer(true, ThemePageTransformer())
    binding.viewPager.setAdapter(fragment.themeSettings)
    binding.indicator.setupWithViewPager(binding.viewPager, false)
    // The second argument asks for a smooth scroll to the saved page instead of a jump.
    binding.viewPager.setCurrentItem(fragment.getSharedPreferences().getInt("CALCULATOR_THEME", 0), true)


    // Adds 1 to turn the zero-based saved index into a position that starts at 1, so saved 0 shows
    // "1/7" and saved 6 shows "7/7". The total of 7 is fixed in the text.
    val item = fragment.getSharedPreferences().getInt("CALCULATOR_THEME", 0)+1
    binding.tvTitle.setText("${activity.resources.getString(R.string.theme)} $item/7")
    // The pager opens on the theme that is already saved, so the apply button starts out labelled
    // as applied.
    binding.tvApply.setText(activity.resources.getString(R.string.applied))


    if (AppUtils.isNightModeOn(activity)) {
        val current = fragment.getSharedPreferences().getInt("CALCULATOR_THEME", 0)
        AppUtils.runIfActivityAlive(fragment, FragmentViewSetup(fragment, current, 2))
    }


    // 0 steps back a page, 1 steps forward
    AppUtils.setClickListener(binding.ivPrevious, ThemePagerNavAction(binding, 0))

    AppUtils.setClickListener(binding.ivForward, ThemePagerNavAction(binding, 1))

    AppUtils.setClickListener(binding.ivBack, UiActionDispatcher(fragment, 1))

    AppUtils.setClickListener(binding.tvApply, ThemeSetupAction(binding, fragment, 1))

    binding.viewPager.addOnPageChangeListener(ThemePageChangeListener(activity, fragment, binding))

    AppUtils.runOnFragmentActivity(fragment, ScreenActionCallback(fragment, 1))
}

class CalculatorThemeLoader(
    private val activity: Activity,
    private val fragment: CalculatorThemeFragment,
    private val binding: CalculatorThemeBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used here; the call only forwards the three stored references.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadCalculatorTheme(activity, fragment, binding)
    }
}
