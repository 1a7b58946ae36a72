/*
 * Waits 400 ms, then requests a native ad in the ad container when the device is online and
 * IS_PREMIUM is false. It then builds the language list, marks the saved entry as selected and
 * attaches the adapter to the list view. Each entry's index in the list matches its first
 * argument, so the saved Language_Position value indexes the list directly.
 */
package app.ui

import android.app.Activity
import app.ads.AppUtils
import app.binding.LanguageSettingBinding
import ads.AdManager
import ads.AdPlacement
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageSettingFragment
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.LanguageModel
import kotlinx.coroutines.delay

suspend fun loadLanguageSettings(
    activity: Activity,
    fragment: LanguageSettingFragment,
    binding: LanguageSettingBinding
) {
    delay(400L)

    if (AppUtils.isOnline(activity) && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
        // The `$default` form lets the parameters that are left out take their default values. The
        // dispatcher receives the binding together with 8.
        AdManager.`loadNative$default`(
            AdManager.instance,
            fragment.viewLifecycleOwner,
            AdPlacement.LANGUAGE_SETTING_NATIVE_AD,
            binding.adContainer,
            UiActionDispatcher(binding, 8),
            null, 232
        )
        // This event is logged as soon as the load is requested, not from the ad callback.
        AppUtils.logEvent("lang_native_shown","lang_native_shown")
    }

    val languageAdapter = LanguageAdapter(activity, SelectionDialogHandler(fragment, 1))
    val list = ArrayList<LanguageModel>()
    // Each LanguageModel gets its list index as its first argument and starts unselected. This set
    // of entries fixes the valid positions at 0..24.
    list.add(LanguageModel(0, "English", "en", false))
    list.add(LanguageModel(1, "Afrikaans (Afrikaans)", "af", false))
    list.add(LanguageModel(2, "Arabic (\u0627\u0644\u0639\u0631\u0628\u064a\u0629)", "ar", false))
    list.add(LanguageModel(3, "Chinese (\u666e\u901a\u8bdd)", "zh", false))
    list.add(LanguageModel(4, "Czech (\u010ce\u0161tina)", "cs", false))
    list.add(LanguageModel(5, "Danish (Dansk)", "da", false))
    list.add(LanguageModel(6, "Dutch (Nederlands)", "nl", false))
    list.add(LanguageModel(7, "French (Fran\u00e7ais)", "fr", false))
    list.add(LanguageModel(8, "Greek (\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac)", "el", false))
    list.add(LanguageModel(9, "German (Deutsch)", "de", false))
    list.add(LanguageModel(10, "Hindi (\u0939\u093f\u0928\u094d\u0926\u0940)", "hi", false))
    list.add(LanguageModel(11, "Indonesian (Bahasa Indonesia)", "in", false))
    list.add(LanguageModel(12, "Italian (italiana)", "it", false))
    list.add(LanguageModel(13, "Japanese (\u65e5\u672c\u8a9e)", "ja", false))
    list.add(LanguageModel(14, "Korean (\ud55c\uad6d\uc5b4)", "ko", false))
    list.add(LanguageModel(15, "Malay (Bahasa Melayu)", "ms", false))
    list.add(LanguageModel(16, "Norwegian (Norsk)", "no", false))
    list.add(LanguageModel(17, "Persian (\u0641\u0627\u0631\u0633\u06cc)", "fa", false))
    list.add(LanguageModel(18, "Portuguese (Portugu\u00eas)", "pt", false))
    list.add(LanguageModel(19, "Russian (\u0420\u0443\u0441\u0441\u043a\u0438\u0439)", "ru", false))
    list.add(LanguageModel(20, "Spanish (Espa\u00f1ol)", "es", false))
    list.add(LanguageModel(21, "Thai (\u0e44\u0e17\u0e22)", "th", false))
    list.add(LanguageModel(22, "Turkish (T\u00fcrk\u00e7e)", "tr", false))
    list.add(LanguageModel(23, "Vietnamese (Ti\u1ebfng Vi\u1ec7t)", "vi", false))
    list.add(LanguageModel(24, "Urdu (\u0627\u0631\u062f\u0648)", "ur", false))
    // Both branches select list[saved]: a saved value of 0 selects English and 7 selects French. A
    // saved value outside 0..24 throws IndexOutOfBoundsException.
    if (fragment.getSharedPreferences().getInt("Language_Position", 0) == 0) {
        list[0].isSelected = true
    } else {
        list[fragment.getSharedPreferences().getInt("Language_Position", 0)].isSelected = true
    }
    // The items are set on the adapter before the adapter is attached to the list, so the list
    // shows them from the start.
    languageAdapter.setItems(list)
    binding.languageList.setAdapter(languageAdapter)
}
