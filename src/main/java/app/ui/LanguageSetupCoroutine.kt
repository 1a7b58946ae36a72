/*
 * Prepares the language picker. After a short pause it shows a native ad in the fragment's ad
 * container for online, non-premium users, then fills the RecyclerView with a fixed list of 25
 * languages and marks the saved choice. The ad comes from AdManager's cache when it is already
 * loaded; otherwise a load is requested against the fragment's view lifecycle owner. The selected
 * flag is set on the list before the list is handed to the adapter.
 */
package app.ui

import android.app.Activity
import ads.AdManager
import ads.AdPlacement
import app.ads.AppUtils
import app.binding.FragmentLanguageBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageFragment
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.LanguageModel

class LanguageSetupCoroutine(
    private val activity: Activity,
    private val fragment: LanguageFragment,
    private val binding: FragmentLanguageBinding,
) {
    suspend fun run() {
        // Suspends for 400 ms before the ad step. If the calling coroutine is cancelled during
        // this pause, everything below is skipped.
        kotlinx.coroutines.delay(400)
        val isOnline = AppUtils.isOnline(activity)
        // Premium status is read from the IS_PREMIUM preference, which defaults to false, so
        // online users without that key see the ad.
        if (isOnline && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
            val manager = AdManager.instance
            if (manager.isAdLoadedCached(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD)) {
                manager.showCachedAd(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD, binding.adContainer)
            } else {
                AdManager.`loadNative$default`(
                    manager,
                    fragment.getViewLifecycleOwner(),
                    AdPlacement.LANGUAGE_SPLASH_NATIVE_AD,
                    binding.adContainer,
                    UiActionDispatcher(binding, 7), null, 232
                )
            }
            // The event is logged whenever the ad branch runs, whether the ad came from the cache
            // or from a fresh load request.
            AppUtils.logEvent("lang_native_shown", "lang_native_shown")
        }

        val adapter = LanguageAdapter(activity, SelectionDialogHandler(fragment, 0))
        val list = ArrayList<LanguageModel>()

        // Entries are added so that each one's first argument matches its list index, 0 to 24.
        list.add(LanguageModel(0, "English", "en", false))
        list.add(LanguageModel(1, "Afrikaans (Afrikaans)", "af", false))
        list.add(LanguageModel(2, "Arabic (العربية)", "ar", false))
        list.add(LanguageModel(3, "Chinese (普通话)", "zh", false))
        list.add(LanguageModel(4, "Czech (Čeština)", "cs", false))
        list.add(LanguageModel(5, "Danish (Dansk)", "da", false))
        list.add(LanguageModel(6, "Dutch (Nederlands)", "nl", false))
        list.add(LanguageModel(7, "French (Français)", "fr", false))
        list.add(LanguageModel(8, "Greek (Ελληνικά)", "el", false))
        list.add(LanguageModel(9, "German (Deutsch)", "de", false))
        list.add(LanguageModel(10, "Hindi (हिन्दी)", "hi", false))
        list.add(LanguageModel(11, "Indonesian (Bahasa Indonesia)", "in", false))
        list.add(LanguageModel(12, "Italian (italiana)", "it", false))
        list.add(LanguageModel(13, "Japanese (日本語)", "ja", false))
        list.add(LanguageModel(14, "Korean (한국어)", "ko", false))
        list.add(LanguageModel(15, "Malay (Bahasa Melayu)", "ms", false))
        list.add(LanguageModel(16, "Norwegian (Norsk)", "no", false))
        list.add(LanguageModel(17, "Persian (فارسی)", "fa", false))
        list.add(LanguageModel(18, "Portuguese (Português)", "pt", false))
        list.add(LanguageModel(19, "Russian (Русский)", "ru", false))
        list.add(LanguageModel(20, "Spanish (Español)", "es", false))
        list.add(LanguageModel(21, "Thai (ไทย)", "th", false))
        list.add(LanguageModel(22, "Turkish (Türkçe)", "tr", false))
        list.add(LanguageModel(23, "Vietnamese (Tiếng Việt)", "vi", false))
        list.add(LanguageModel(24, "Urdu (اردو)", "ur", false))

        // Mark the saved language as selected
        if (fragment.getSharedPreferences().getInt("Language_Position", 0) == 0) {
            list.get(0).isSelected = true
        } else {
            list.get(
                fragment.getSharedPreferences().getInt(
                    "Language_Position",
                    0
                )
            ).isSelected = true
        }
        adapter.items = list
        binding.rvLanguage.adapter = adapter

    }
}
