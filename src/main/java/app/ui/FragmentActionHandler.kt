/*
 * Runs one of many screen setup and click actions, chosen by an integer kind, against two objects
 * captured when the handler is built and one argument passed when it is invoked. Instances are
 * handed to click helpers, lifecycle helpers or listeners and run later through invoke, which
 * casts primary, secondary and often the argument to the types that kind expects. Several setup
 * kinds wire new handlers of other kinds, such as the language done buttons (7 to 8, 9 to 10) and
 * the premium screen's buy and plan actions (16 to 17 and 18). Kinds that start work wrap a
 * suspend block with suspendBlock and launch it through CoroutineLauncher on the fragment's
 * lifecycleScope. Pairing a kind with objects of the wrong types fails only when invoke runs, as a
 * cast exception, never at construction.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.OneTimeWorkRequest
import com.android.billingclient.api.BillingFlowParams
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheCalculatorFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageSettingFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordRecoveryFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PinFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SendEmailFragment
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.CalculatorModel
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker
import com.calculatorphotovault.secretcalculator.apphider.R
import ads.AdManager
import ads.AdPlacement
import analytics.Analytics
import app.audio2.AudiosFragmentActions
import app.audioplayer.HiddenAudiosCallbacks
import app.audioplayer.NativeAdLoader
import app.audioplayer.SelectionListener
import app.di.BaseFragment
import app.binding.CacheFragmentBinding
import app.binding.FeedbackBinding
import app.binding.FragmentHiddenAudiosBinding
import app.binding.FragmentLanguageBinding
import app.binding.LanguageSettingBinding
import app.binding.LoadingBinding
import app.binding.MainScreenBinding2
import app.binding.NoteHintBinding
import app.binding.PremiumFragmentBinding
import app.binding.SendEmailBinding
import app.binding.SettingsBinding
import app.core.DailyPrefs
import app.dashboard.DashboardActionHandler
import app.dialog.PrefSaveClickListener
import app.filemanager.AdsFlagCallback as ActionCallbackInvoker
import app.filemanager.SelectionClickListener as ClickListener
import app.gallery.ApkFragmentAction
import app.gallery.ApkFragmentDelayedAction
import app.gallery.GalleryClickHandler
import app.gallery.HideProgressDialogInit
import app.gallery.TaggedPair
import app.lockscreen.RecyclerTouchListener
import app.adapter.DialogHelper as DialogFactory
import app.ads.AppUtils
import app.window.SystemUi
import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import java.io.File

// The launch outline takes a suspend block as the (scope, continuation) function it compiles to.
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: suspend (CoroutineScope) -> Unit) =
    block as (CoroutineScope, Continuation<Unit>) -> Any?

// Runs the screen action selected by [kind] with the two captured objects.
class FragmentActionHandler : (Any?) -> Unit {

    // Selects the branch in invoke; 0 to 28 have their own branches, and every other value,
    // negative ones included, runs the hidden-audios screen setup in the else branch.
    val kind: Int
    // Its type depends on kind: a fragment, a binding, a model, a string, a dialog or a callback,
    // cast back inside invoke.
    val primary: Any?
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // The general constructor keeps the arguments in the order given, so primary is whatever
        // the caller passed second.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // This overload swaps its arguments: the fragment goes into primary and the activity into
    // secondary. Kind 2 is built as (2, activity, fragment) yet reads primary as a CacheFragment
    // and secondary as an Activity, so it depends on this swap being chosen.
    constructor(kind: Int, primary: Activity, secondary: BaseFragment<*>) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    // p1 is the activity for kinds 1, 5, 6, 7, 9, 11, 12, 16, 19, 22, 24, 26 and the else branch,
    // a Boolean for 13, an Int for 20 and a LiveData for 23; the other kinds ignore it.
    override fun invoke(p1: Any?) {

        when (kind) {
            0 -> {
                // Kind 0 checks the PIN typed on the cache-calculator screen before letting the
                // user reach the cache screen.
                val fragment = primary as CacheCalculatorFragment
                val activity = secondary as Activity
                val enteredPin = fragment.inputText.text.toString()
                // The typed text must equal the string stored under "App_Lock" exactly, including
                // case and whitespace; a match navigates, anything else only shows a toast and
                // stays put.
                if (enteredPin == fragment.sharedPreferences.getString("App_Lock", "")) {
                    fragment.findNavController().navigate(R.id.action_cache_calculator_to_cache, null)
                } else {
                    Toast.makeText(activity, fragment.getString(R.string.wrong_password), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // Kind 1 sets up the cache screen: system bars and image by theme, analytics, the
                // two size readouts and the click targets.
                val binding = primary as CacheFragmentBinding
                val fragment = secondary as CacheFragment
                val activity = p1 as Activity
                // In night mode the visibility is set to 0, which clears every system UI flag,
                // including any light-status-bar flag applied earlier, before the dark image is
                // shown.
                if (AppUtils.isNightModeOn(activity)) {
                    activity.window.decorView.systemUiVisibility = 0
                    binding.cacheImage.setImageResource(R.drawable.cache_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    binding.cacheImage.setImageResource(2131231249)
                }
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                // The screen name is set on the logger before the event, so the event is recorded
                // against the "Calculator" screen.
                val tag = Analytics.logger
                tag.setScreen("Calculator")
                tag.logEvent("fo_clear_cache_screen_show")
                // The cache size from AppUtils.getCacheSize is turned into display text by
                // CacheFragment.formatBytes.
                binding.cacheSizeText.text = CacheFragment.formatBytes(AppUtils.getCacheSize(activity))
                // The parent of filesDir is the app's own data directory, so the data size covers
                // all of the app's private storage; the cast throws if parentFile is null.
                val parentFile = activity.filesDir.parentFile as File
                binding.dataSizeText.text = CacheFragment.formatBytes(CacheFragment.computeDirectorySize(parentFile))
                AppUtils.setOnClickAction(binding.ivBack, ActivityActionListener(activity, 0))
                // The data row gets a kind 2 handler, built activity first so the swapping
                // constructor puts the fragment in primary.
                AppUtils.setOnClickAction(binding.clData, FragmentActionHandler(2, activity, fragment))
                AppUtils.setOnClickAction(binding.clCache, ClickActionHandler(0, activity, fragment, binding))
                // ScreenActionCallback is given the activity here, unlike kinds 6, 9 and 16, which
                // give it the fragment.
                AppUtils.runOnFragmentActivity(fragment, ScreenActionCallback(activity, 0))
            }
            2 -> {
                // Kind 2 shows the data-cleared toast first and then starts clearAppDataCoroutine,
                // so the message appears before clearing has run.
                val activity = secondary as Activity
                val fragment = primary as CacheFragment
                Toast.makeText(activity, fragment.getString(R.string.app_data_clear), Toast.LENGTH_SHORT).show()
                // Launching on lifecycleScope ties the clearing coroutine to the fragment, and it
                // is cancelled when that lifecycle is destroyed.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    Dispatchers.Main,
                    suspendBlock { clearAppDataCoroutine(fragment) }
                )
            }
            3 -> {
                // Kind 3 passes the model's query and result to the adapter's selection, which
                // must be a FragmentResultHandler or the cast throws.
                val resultText = secondary as CalculatorModel
                val adapter = primary as LanguageAdapter
                (adapter.selection as FragmentResultHandler).invoke(resultText.query, resultText.result)
            }
            4 -> {
                // Kind 4 runs FileHideTask for the captured string on Dispatchers.IO, so the file
                // work stays off the main thread.
                val callback = secondary as String
                val view = primary as CalculatorFragment
                val list = view.lifecycleScope
                val lifecycle = Dispatchers.IO
                // FileHideTask is constructed and invoked inside the block, so nothing happens
                // until the launched coroutine actually starts.
                val coroutineTask = suspendBlock { FileHideTask(view, callback)() }
                CoroutineLauncher.launch(list, lifecycle, coroutineTask)
            }
            5 -> {
                // Kind 5 takes both bar colors as strings; Color.parseColor accepts forms like
                // "#1E1E1E" and throws IllegalArgumentException for text it cannot parse.
                val statusBarColor = primary as String
                val navigationBarColor = secondary as String
                val `object` = p1 as Activity
                `object`.window.addFlags(Int.MIN_VALUE)
                `object`.window.clearFlags(67108864)
                `object`.window.statusBarColor = Color.parseColor(statusBarColor)
                `object`.window.navigationBarColor = Color.parseColor(navigationBarColor)
            }
            6 -> {
                // Kind 6 sets up the feedback screen; despite the names, activity holds the
                // binding and colorSpan holds the activity.
                val activity = primary as FeedbackBinding
                val fragmentActivity = secondary as FeedbackFragment
                val colorSpan = p1 as Activity
                colorSpan.window.setSoftInputMode(16)
                // Day mode applies light status-bar icons; night mode clears the flags through
                // SystemUi instead.
                if (!AppUtils.isNightModeOn(colorSpan)) {
                    AppUtils.applyLightStatusBar(colorSpan)
                } else {
                    SystemUi.setSystemUiVisibility(colorSpan, 0)
                }
                val tag = Analytics.logger
                tag.setScreen("Calculator")
                tag.logEvent("fo_feedback_screen_show")
                AppUtils.setSystemBarColors(
                    colorSpan,
                    R.color.app_bg_color,
                    R.color.app_bg_color,
                    colorSpan
                )
                // Each of the five options gets its own FeedbackToggleListener sharing the same
                // fragment, binding and activity, told apart by index 0 to 4.
                fragmentActivity.let {
                    activity.option1.setOnClickListener(
                        FeedbackToggleListener(
                            fragmentActivity,
                            activity,
                            colorSpan,
                            0
                        )
                    )
                    activity.option2.setOnClickListener(
                        FeedbackToggleListener(
                            fragmentActivity,
                            activity,
                            colorSpan,
                            1
                        )
                    )
                    activity.option3.setOnClickListener(
                        FeedbackToggleListener(
                            fragmentActivity,
                            activity,
                            colorSpan,
                            2
                        )
                    )
                    activity.option4.setOnClickListener(
                        FeedbackToggleListener(
                            fragmentActivity,
                            activity,
                            colorSpan,
                            3
                        )
                    )
                    activity.option5.setOnClickListener(
                        FeedbackToggleListener(
                            fragmentActivity,
                            activity,
                            colorSpan,
                            4
                        )
                    )
                    // Text changes go to DispatchTextWatcher kind 1, submit to ClickActionHandler
                    // kind 1 and back to UiActionDispatcher kind 2.
                    activity.editText.addTextChangedListener(DispatchTextWatcher(fragmentActivity, 1))
                    AppUtils.setOnClickAction(
                        activity.submitText,
                        ClickActionHandler(1, colorSpan, fragmentActivity, activity)
                    )
                    AppUtils.setOnClickAction(
                        activity.backButton,
                        UiActionDispatcher(fragmentActivity, 2)
                    )
                    AppUtils.runOnFragmentActivity(fragmentActivity, ScreenActionCallback(fragmentActivity, 2))
                }
            }
            7 -> {
                // Kind 7 sets up the first-run language screen; list loading runs in
                // LanguageSetupCoroutine on the main dispatcher.
                val lifecycleOwner = primary as LanguageFragment
                val binding = secondary as FragmentLanguageBinding
                val activity = p1 as Activity
                AppUtils.logEvent("lang_screen_shown", "lang_screen_shown")
                CoroutineLauncher.launch(
                    lifecycleOwner.lifecycleScope,
                    Dispatchers.Main,
                    suspendBlock { LanguageSetupCoroutine(activity, lifecycleOwner, binding).run() }
                )
                // The done button gets a kind 8 handler with the fragment first and the activity
                // second, matching what kind 8 reads.
                AppUtils.setOnClickAction(
                    binding.doneLayout,
                    FragmentActionHandler(8, lifecycleOwner, activity)
                )
                AppUtils.runOnFragmentActivity(lifecycleOwner, ClickActionDispatcher(activity, lifecycleOwner, 1))
            }
            8 -> {
                // Kind 8 saves the chosen language, applies it and then shows the language
                // interstitial.
                val fragment = primary as LanguageFragment
                val activity = secondary as Activity

                AppUtils.logEvent("lang_done_clicked", "lang_done_clicked")

                // Position, name and code are written only when a language code is set; with an
                // empty code nothing is saved and the app language is left unchanged.
                if (fragment.currentLanguage != "") {
                    // Each preference is written through its own editor and apply, so the three
                    // values are committed separately.
                    fragment.getSharedPreferences().edit().putInt("Language_Position", fragment.selectedIndex)
                        .apply()
                    fragment.getSharedPreferences().edit().putString("Language_Name", fragment.defaultLanguage)
                        .apply()
                    fragment.getSharedPreferences().edit().putString("Language_Code", fragment.currentLanguage)
                        .apply()
                    AppUtils.setAppLanguage(activity, fragment.currentLanguage)
                }

                // The rewarded ad is requested whether or not a language was saved; the two
                // LanguageFragmentAction kinds 0 and 1 are passed as its two callbacks, and the
                // cast throws unless the activity is a CalculatorActivity.
                AdManager.instance.showRewardedAd(
                    activity as CalculatorActivity,
                    AdPlacement.LANGUAGE_INTER_AD,
                    LanguageFragmentAction(fragment, 0),
                    LanguageFragmentAction(fragment, 1)
                )
            }
            9 -> {
                // Kind 9 sets up the language screen reached from settings; its settings load in
                // loadLanguageSettings on the main dispatcher.
                val object1 = primary as LanguageSettingFragment
                val object2 = secondary as LanguageSettingBinding
                val view = p1 as Activity

                AppUtils.logEvent("lang_screen_shown", "lang_screen_shown")
                val tag = object1.lifecycleScope
                val preview = Dispatchers.Main
                val blockBehavior =
                    suspendBlock { loadLanguageSettings(view, object1, object2) }
                CoroutineLauncher.launch(tag, preview, blockBehavior)
                // Done leads to kind 10 with the fragment first, and back to LanguageSettingAction
                // kind 0.
                AppUtils.setOnClickAction(
                    object2.doneLayout,
                    FragmentActionHandler(10, object1, view)
                )
                AppUtils.setOnClickAction(
                    object2.backButton,
                    LanguageSettingAction(object1, 0)
                )
                AppUtils.runOnFragmentActivity(object1, ScreenActionCallback(object1, 3))
            }
            10 -> {
                // Kind 10 saves the language picked in settings and then runs
                // LanguageSettingAction kind 1 if the activity is still alive.
                val lifecycleOwner = primary as LanguageSettingFragment
                val activity = secondary as Activity

                if (lifecycleOwner.text != "") {
                    // When the app lock is on, every job tagged "Locker" is cancelled and one new
                    // AppLockWorker request with the same tag is enqueued, so this path replaces
                    // the lock work instead of stacking another copy.
                    if (lifecycleOwner.getSharedPreferences().getBoolean("Lock_Enabled", false)) {
                        val uniqueWorkName = "Locker"
                        lifecycleOwner.workManager.cancelAllWorkByTag(uniqueWorkName)
                        val builder = OneTimeWorkRequest.Builder(AppLockWorker::class.java)
                        builder.addTag(uniqueWorkName)
                        val request = builder.build()
                        lifecycleOwner.workManager.enqueue(request)
                    }
                    // The saved keys match those written by kind 8, so both language screens read
                    // and write the same preferences.
                    lifecycleOwner.getSharedPreferences().edit()
                        .putInt("Language_Position", lifecycleOwner.counter).apply()
                    lifecycleOwner.getSharedPreferences().edit()
                        .putString("Language_Name", lifecycleOwner.label).apply()
                    lifecycleOwner.getSharedPreferences().edit()
                        .putString("Language_Code", lifecycleOwner.text).apply()
                    AppUtils.setAppLanguage(activity, lifecycleOwner.text)
                }
                AppUtils.runIfActivityAlive(lifecycleOwner, LanguageSettingAction(lifecycleOwner, 1))
            }
            11 -> {
                // Kind 11 prepares the loading screen: it stores a DailyPrefs for the activity as
                // the fragment's pending task, then starts SplashSequence on the main dispatcher.
                val result = primary as LoadingFragment
                val activity = secondary as LoadingBinding
                val intent = p1 as Activity

                result.pendingTask = DailyPrefs(intent)

                val tag = result.lifecycleScope
                val preview = Dispatchers.Main
                val blockBehavior =
                    suspendBlock { SplashSequence(intent, activity, result) }
                CoroutineLauncher.launch(tag, preview, blockBehavior)
                AppUtils.runOnFragmentActivity(result,
                    LazyValueSupplier(1)
                )
            }
            12 -> {
                // Kind 12 shows a splash interstitial if any splash placement is ready, and runs
                // the captured continuation either way.
                val view = primary as LoadingFragment
                val factory = secondary as Function0<Unit>
                val factory2 = p1 as Activity

                AdManager.instance.let {

                    // If none of the three placements is ready, the continuation runs at once
                    // without any ad.
                    if (it.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD) ||
                        it.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_SECOND) ||
                        it.isAdReadyForShow(
                            AdPlacement.SPLASH_INTER_AD_RESUME
                        )
                    ) {
                        // A pending resume ad takes precedence, and the early return skips the
                        // first-or-second-user choice below.
                        if (AppMainDashboard.resumeInterAdPending) {
                            AdManager.showInterstitialAd(it, 
                                factory2 as CalculatorActivity,
                                AdPlacement.SPLASH_INTER_AD_RESUME,
                                {
                                    factory.invoke()
                                },
                                {
                                    factory.invoke()
                                },
                            )
                            return
                        }

                        // The first launch shows SPLASH_INTER_AD and sets "isSecondUser"; every
                        // later launch then shows SPLASH_INTER_AD_SECOND.
                        if (view.getSharedPreferences().getBoolean("isSecondUser", false)) {
                            AdManager.showInterstitialAd(it, 
                                factory2 as CalculatorActivity,
                                AdPlacement.SPLASH_INTER_AD_SECOND,
                                {
                                    factory.invoke()
                                },
                                {
                                    factory.invoke()
                                }
                            )
                        } else {
                            AdManager.showInterstitialAd(it, 
                                factory2 as CalculatorActivity,
                                AdPlacement.SPLASH_INTER_AD,
                                {
                                    factory.invoke()
                                },
                                {
                                    factory.invoke()
                                }
                            )
                            // The flag is written straight after the show call, not in its
                            // callbacks, so it is set even if that ad never appears.
                            view.getSharedPreferences().edit().putBoolean("isSecondUser", true)
                                .apply()
                        }
                    } else {
                        factory.invoke()
                    }
                }

            }
            13 -> {
                // Kind 13 asks for consent with the fragment's consent info; the received Boolean
                // goes to ActionRunner kind 0, and LoadingFragmentLambda kind 9 is the other
                // callback.
                val lifecyclerOwner = primary as LoadingFragment
                val activity = secondary as Activity
                val consentGiven = p1 as Boolean
                val consentInformation = lifecyclerOwner.consentInfo
                AppUtils.requestConsent(
                    activity,
                    consentInformation,
                    ActionRunner(0, lifecyclerOwner, consentGiven, activity),
                    LoadingFragmentLambda(lifecyclerOwner, 9)
                )
            }
            14 -> {
                // Kind 14 shows the password-hint dialog, whose button saves through the
                // fragment's viewModelHelper.
                val view = primary as PasswordRecoveryFragment
                val factory = secondary as Activity

                val prefs = view.viewModelHelper
                val r = LazyValueSupplier(4)
                val activity = factory
                val film = AlertDialog.Builder(activity)
                val binding = NoteHintBinding.inflate(LayoutInflater.from(activity))
                val newAlterDialog = DialogFactory.create(film, binding.root, false)
                // The button's PrefSaveClickListener kind 2 is given the dialog so it can act on
                // it after saving.
                AppUtils.setOnClickAction(binding.button, PrefSaveClickListener(prefs, r, newAlterDialog, 2))
                // A transparent window background leaves only the inflated layout visible; if the
                // dialog has no window yet, the call is skipped.
                newAlterDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                newAlterDialog.show()
            }
            15 -> {
                // Kind 15 is the same PIN check as kind 0, read from preferences6 and leading to
                // the recovery question screen.
                val fragment = primary as PinFragment
                val adActivity = secondary as Activity

                val enteredPin = fragment.etPin.text.toString()
                if (enteredPin == fragment.preferences6.getString("App_Lock", "")) {
                    fragment.findNavController().navigate(R.id.action_pin_to_question, null)
                } else {
                    Toast.makeText(adActivity, fragment.getString(R.string.wrong_password), Toast.LENGTH_SHORT).show()
                }
            }
            16 -> {
                // Kind 16 sets up the premium screen: it records when it was shown, styles the
                // bars, starts the delayed cancel button and preselects a plan.
                val fragment = primary as PremiumFragment
                val binding = secondary as PremiumFragmentBinding
                val activity = p1 as Activity

                // The current time and a true flag go under DailyPrefs' keys in one editor, so
                // both are applied together.
                val prefs = DailyPrefs(activity)
                val editor = prefs.prefs.edit()
                editor.putLong(prefs.timeKey, System.currentTimeMillis())
                editor.putBoolean(prefs.flagKey, true)
                editor.apply()
                fragment.saveSetting("prem_scr_shown")
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)

                if (!AppUtils.isNightModeOn(activity)) {
                    AppUtils.applyLightStatusBar(activity)
                } else {
                    SystemUi.setSystemUiVisibility(activity, 0)
                }

                // PremiumCancelDelay runs on the main dispatcher inside lifecycleScope, so it
                // stops if the fragment is destroyed first.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    Dispatchers.Main,
                    suspendBlock { PremiumCancelDelay(fragment, binding) }
                )

                val premPrivacyText = binding.privacyText
                val subscriptionText = fragment.getString(R.string.subscription_play)

                try {
                    val emailText = SpannableString(subscriptionText)
                    // Only the first occurrence of the fixed phrase is styled; if the string lacks
                    // it, indexOf gives -1 and the text is shown with no link.
                    val startIndex = subscriptionText.indexOf(
                        "Google Play account settings")
                    if (startIndex != -1) {
                        // The span runs from the phrase start for its 28 characters, so a phrase
                        // found at index 40 is colored and linked from 40 to 68.
                        val endIndex = startIndex + "Google Play account settings".length
                        emailText.setSpan(
                            ForegroundColorSpan(Color.BLUE),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        emailText.setSpan(
                            SubscriptionLinkSpan(),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    premPrivacyText.text = emailText
                    // LinkMovementMethod passes taps on the text to the clickable span; without it
                    // the link is drawn but does not respond.
                    premPrivacyText.movementMethod = LinkMovementMethod.getInstance()
                } catch (e: Exception) {
                }

                // Running kind 18 with "Silver" preselects the Silver plan once the activity is
                // alive.
                AppUtils.runIfActivityAlive(fragment, FragmentActionHandler(18, fragment, "Silver"))
                AppUtils.setOnClickAction(binding.cancelButton, PremiumFragmentLambda(fragment, 0))
                AppUtils.setOnClickAction(binding.premiumButton, FragmentActionHandler(17, fragment, activity))
                // The plan cards map to PremiumPlanClickListener indexes 0 for Gold, 1 for Silver
                // and 2 for Bronze.
                binding.goldPlan.setOnClickListener(PremiumPlanClickListener(fragment, 0))
                binding.silverPlan.setOnClickListener(PremiumPlanClickListener(fragment, 1))
                binding.bronzePlan.setOnClickListener(PremiumPlanClickListener(fragment, 2))
                AppUtils.runOnFragmentActivity(fragment, ScreenActionCallback(fragment, 6))
            }
            17 -> {
                // Kind 17 starts the purchase for selectedPlan; any value other than the three
                // plan names does nothing.
                val lifecycleOwner = primary as PremiumFragment
                val activity = secondary as Activity

                when (lifecycleOwner.selectedPlan) {
                    "Bronze" -> {
                        val selectedPlan = lifecycleOwner.binding?.bronzePrice?.text
                        // A price still showing "--" means its details have not been filled in, so
                        // the purchase stops after a toast.
                        if (selectedPlan == "--") {
                            Toast.makeText(activity, "Purchase value error", Toast.LENGTH_SHORT).show()
                            return
                        }
                        lifecycleOwner.saveSetting("prem_lifetime_cont_clicked")
                        lifecycleOwner.lifetimeProduct.let {
                            if (it != null) {
                                val viewModel = lifecycleOwner.viewModel
                                // The lifetime purchase passes only the product details, with no
                                // offer token; if the product is null, only the click event is
                                // recorded.
                                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(it)
                                    .build()
                                val flowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(listOf(productParams))
                                    .build()
                                viewModel.billingClient.launchBillingFlow(activity, flowParams)
                            }
                        }
                    }
                    "Gold" -> {
                        val text = lifecycleOwner.binding?.goldPrice?.text
                        if (text == "--") {
                            Toast.makeText(activity, "Purchase value error", Toast.LENGTH_SHORT).show()
                            return
                        }
                        lifecycleOwner.saveSetting("prem_yearly_cont_clicked")
                        lifecycleOwner.yearlyProduct?.let {
                            // Inside the Gold branch this always resolves to "yearly", just as the
                            // Silver branch always resolves to "monthly".
                            val offerToken = when (lifecycleOwner.selectedPlan) {
                                "Gold" -> "yearly"
                                "Silver" -> "monthly"
                                else -> ""
                            }
                            lifecycleOwner.viewModel.launchBillingFlow(
                                it, activity, offerToken
                            )
                        }

                    }
                    "Silver" -> {
                        val price = lifecycleOwner.binding?.silverPrice?.text
                        if (price == "--") {
                            Toast.makeText(activity, "Purchase value error", Toast.LENGTH_SHORT).show()
                            return
                        }
                        lifecycleOwner.saveSetting("prem_monthly_cont_clicked")
                        lifecycleOwner.monthlyProduct?.let {
                            val offerToken = when (lifecycleOwner.selectedPlan) {
                                "Gold" -> "yearly"
                                "Silver" -> "monthly"
                                else -> ""
                            }
                            lifecycleOwner.viewModel.launchBillingFlow(
                                it, activity, offerToken
                            )
                        }
                    }
                }
            }
            18 -> {
                val lifecycleOwner = primary as PremiumFragment
                val plan = secondary as String

                // Kind 18 restyles the plan cards for the given plan name; with no binding, as
                // after the view is gone, it does nothing.
                lifecycleOwner.binding?.let { binding ->

                    when (plan) {
                        "Bronze" -> {
                            // selectedPlan is set first, so a later kind 17 click buys the plan
                            // shown as selected.
                            lifecycleOwner.selectedPlan = "Bronze"
                            binding.let {
                                it.goldCheck.isChecked = false
                                it.silverCheck.isChecked = false
                                it.bronzeCheck.isChecked = true

                                it.goldPlan.setBackgroundResource(R.drawable.plan_bg)
                                it.silverPlan.setBackgroundResource(R.drawable.plan_bg)
                                it.bronzePlan.setBackgroundResource(R.drawable.plan_bg_selected)

                                AppUtils.hideView(it.monthlySubHeading)
                                AppUtils.hideView(it.yearlySubHeading)
                                AppUtils.showView(it.lifetimeLabel)

                                lifecycleOwner.binding?.savingsText?.text = ""
                                AppUtils.hideView(it.offText)

                                // The selected plan's price is drawn at 17 and the other two at
                                // 14.
                                it.yearlyPrice.textSize = 14f
                                it.monthlyPrice.textSize = 14f
                                it.lifetimePrice.textSize = 17f
                            }
                        }

                        "Gold" -> {
                            lifecycleOwner.selectedPlan = "Gold"
                            binding.let {
                                it.bronzeCheck.isChecked = false
                                it.silverCheck.isChecked = false
                                it.goldCheck.isChecked = true

                                it.bronzePlan.setBackgroundResource(R.drawable.plan_bg)
                                it.silverPlan.setBackgroundResource(R.drawable.plan_bg)

                                AppUtils.hideView(it.monthlySubHeading)
                                AppUtils.hideView(it.lifetimeLabel)

                                // The yearly trial line appears only when adDismissed is set;
                                // otherwise the subheading is hidden.
                                if (lifecycleOwner.adDismissed) {
                                    AppUtils.showView(it.yearlySubHeading)
                                    val trialText = lifecycleOwner.getString(R.string.free_trail_text_year)
                                    // Trial days come from the first pricing phase of the first
                                    // offer, parsed by AppUtils.parseDurationDays, and the price
                                    // from the second offer's first phase; each falls back to its
                                    // fixed text when the product data is missing.
                                    val month = AppUtils.formatUs(
                                        trialText,
                                        lifecycleOwner.yearlyProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases
                                            ?.pricingPhaseList?.get(0)?.billingPeriod
                                            ?.let { period -> AppUtils.parseDurationDays(period).toString() } ?: "7",
                                        lifecycleOwner.yearlyProduct?.subscriptionOfferDetails?.get(1)?.pricingPhases
                                            ?.pricingPhaseList?.get(0)?.formattedPrice ?: "Rs 1,150",
                                        lifecycleOwner.getString(R.string.year)
                                    )
                                    lifecycleOwner.binding?.savingsText?.text = month
                                } else {
                                    AppUtils.hideView(it.yearlySubHeading)
                                }

                                AppUtils.hideView(it.offText)
                                it.lifetimePrice.textSize = 14f
                                it.monthlyPrice.textSize = 14f
                                it.yearlyPrice.textSize = 17f
                                it.goldPlan.setBackgroundResource(R.drawable.plan_bg_selected)
                            }
                        }

                        "Silver" -> {
                            lifecycleOwner.selectedPlan = "Silver"
                            binding.let {
                                it.bronzeCheck.isChecked = false
                                it.goldCheck.isChecked = false
                                it.silverCheck.isChecked = true

                                it.bronzePlan.setBackgroundResource(R.drawable.plan_bg)
                                it.goldPlan.setBackgroundResource(R.drawable.plan_bg)
                                it.silverPlan.setBackgroundResource(R.drawable.plan_bg_selected)

                                AppUtils.hideView(it.lifetimeLabel)
                                AppUtils.hideView(it.yearlySubHeading)

                                // The monthly trial and discount lines depend on adLoaded, and the
                                // text is also logged with its value.
                                if (lifecycleOwner.adLoaded) {
                                    AppUtils.showView(it.offText)
                                    AppUtils.showView(it.monthlySubHeading)

                                    val trialText =
                                        lifecycleOwner.getString(R.string.free_trail_text_month)
                                    val monthSavings = AppUtils.formatUs(
                                        trialText,
                                        lifecycleOwner.monthlyProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases
                                            ?.pricingPhaseList?.get(0)?.billingPeriod
                                            ?.let { period -> AppUtils.parseDurationDays(period).toString() } ?: "3",
                                        lifecycleOwner.monthlyProduct?.subscriptionOfferDetails?.get(1)?.pricingPhases
                                            ?.pricingPhaseList?.get(0)?.formattedPrice ?: "Rs 2,00",
                                        lifecycleOwner.getString(R.string.monthly)
                                    )
                                    Analytics.logger.logMessage("subscription:monthly offerText $monthSavings")
                                    lifecycleOwner.binding?.savingsText?.text = monthSavings
                                } else {
                                    AppUtils.hideView(it.offText)
                                    AppUtils.hideView(it.monthlySubHeading)
                                }

                                it.lifetimePrice.textSize = 14f
                                it.yearlyPrice.textSize = 14f
                                it.monthlyPrice.textSize = 17f
                            }
                        }
                    }
                }
            }
            19 -> {
                // Kind 19 wires the send-email confirm button to ClickActionHandler kind 6 and
                // back to UiActionDispatcher kind 15.
                val bindingProp = primary as SendEmailBinding
                val fragment = secondary as SendEmailFragment
                val activity = p1 as Activity

                AppUtils.setOnClickAction(
                    bindingProp.tvConfirm,
                    ClickActionHandler(6, activity, bindingProp, fragment)
                )
                AppUtils.setOnClickAction(
                    bindingProp.ivBack,
                    UiActionDispatcher(fragment, 15)
                )
            }
            20 -> {
                // Kind 20 shows the theme label for an index: 0 system default, 1 light, 2 dark;
                // any other value leaves the text unchanged.
                val activity = primary as SettingsBinding
                val binding = secondary as Activity
                val fragment = p1 as Int

                when (fragment) {
                    0 -> activity.valueText.text = binding.resources.getString(R.string.system_default)
                    1 -> activity.valueText.text = binding.resources.getString(R.string.light)
                    2 -> activity.valueText.text = binding.resources.getString(R.string.dark)
                }
            }
            21 -> {
                val context = primary as AlertDialog
                val view = secondary as Context

                // Kind 21 dismisses the dialog first, then opens the system details page for this
                // app's package; any failure to start it is swallowed.
                context.dismiss()
                try {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    val uri = Uri.fromParts("package", view.packageName, null)
                    intent.data = uri
                    view.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            22 -> {
                val fragment = primary as Fragment
                val action = secondary as Function0<Unit>
                val activity = p1 as Activity

                // Kind 22 registers the back action only when the activity is a FragmentActivity,
                // bound to the fragment's view lifecycle so it is removed when that view is
                // destroyed.
                if (activity is FragmentActivity) {
                    activity.onBackPressedDispatcher.addCallback(
                        fragment.viewLifecycleOwner,
                        androidx.fragment.app.w0_2(action, 2)
                    )
                }

            }
            23 -> {
                val lifecycleOwner = primary as LifecycleOwner
                val fragment = secondary as DashboardFragment
                val liveData = p1 as LiveData<Any?>

                // Kind 23 observes the LiveData for the owner's lifetime, with results handled by
                // DashboardActionHandler kind 12.
                liveData.observe(lifecycleOwner, androidx.lifecycle.j1_2(3, DashboardActionHandler(fragment, 12)))

            }
            24 -> {
                val callback = primary as Function0<Unit>
                val fragment = secondary as FileManagerFragment
                val pickerLauncher = p1 as Activity

                val preferenceSummary = AdManager.instance

                // Kind 24 tries the photos placement first, then the videos placement, and runs
                // the callback directly when neither rewarded ad is ready.
                if (preferenceSummary.isRewardedAdReady(AdPlacement.PHOTOS_HIDE_INTER_AD)) {
                    // The cast requires the activity to be an AppMainDashboard; the second
                    // callback simply runs the captured action.
                    preferenceSummary.showRewardedAd(pickerLauncher as AppMainDashboard,
                        AdPlacement.PHOTOS_HIDE_INTER_AD,
                        ActionCallbackInvoker(fragment, callback, 0),
                        { callback.invoke()
                        })
                } else if (preferenceSummary.isRewardedAdReady(AdPlacement.VIDEOS_HIDE_INTER_AD)) {
                    preferenceSummary.showRewardedAd(pickerLauncher as AppMainDashboard,
                        AdPlacement.VIDEOS_HIDE_INTER_AD,
                        ActionCallbackInvoker(fragment, callback, 1),
                        { callback.invoke()
                        })
                } else {
                    callback.invoke()
                }
            }
            25 -> {
                // Kind 25 starts hiding the selected APKs; with an empty selection nothing
                // happens.
                val fragment = primary as AllApkFragment
                val activity = secondary as Activity

                AppUtils.logEvent("catg_from_apk_hide_click", "catg_from_apk_hide_click")
                if (fragment.selectedMedia.size > 0) {
                    // "Processing" is set before either dialog opens, and the screen's refresh
                    // rate decides which hiding dialog is used.
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    if (AppUtils.isHighRefreshRate(activity)) {
                        DialogFactory.showHidingDialog(
                            activity,
                            GalleryClickHandler(fragment, 1),
                            SelectionDialogHandler(fragment, 2)
                        )
                    } else {
                        DialogFactory.showHidingDialogFallback(
                            activity,
                            GalleryClickHandler(fragment, 2),
                            HideProgressDialogInit(
                                0,
                                activity,
                                fragment
                            )
                        )
                    }
                }
            }
            26 -> {
                // Kind 26 sets up the APK screen: themed empty animation, the touch listener on
                // the list, the action buttons and the adapter callback.
                val binding = primary as MainScreenBinding2
                val fragment = secondary as ApkFragment
                val activity = p1 as Activity

                if (AppUtils.isNightModeOn(activity)) {
                    activity.window.decorView.systemUiVisibility = 0
                    binding.animationView.setAnimation(R.raw.empty_clouds_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    binding.animationView.setAnimation(R.raw.empty_clouds)
                }
                Analytics.logger.let {
                    it.setScreen("Calculator")
                    it.logEvent("fo_hidden_apk_screen_show")
                }
                binding.animationView.scaleType = ImageView.ScaleType.FIT_XY
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                fragment.let {
                    AppUtils.highlightText(
                        binding.addApkText,
                        activity.resources.getString(R.string.nothing_has_been_added_yet_tap_on_n_add_to_hide_apk),
                        "+"
                    )
                    binding.apkList.addOnItemTouchListener(
                        RecyclerTouchListener(
                            activity,
                            binding.apkList,
                            TaggedPair(0, it, activity)
                        )
                    )
                    // A set "LOAD_DASHBOARD_NATIVE" flag is cleared here, so it acts only once.
                    if (fragment.sharedPreferences.getBoolean("LOAD_DASHBOARD_NATIVE", false)) {
                        fragment.sharedPreferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", false).apply()
                    }
                    CoroutineLauncher.launch(
                        fragment.lifecycleScope,
                        Dispatchers.Main,
                        suspendBlock { ApkFragmentDelayedAction(fragment, activity).run() }
                    )
                    AppUtils.setOnClickAction(binding.addLayout, ApkFragmentAction(it, 0))
                    AppUtils.setOnClickAction(binding.flAddLayout, ApkFragmentAction(it, 1))
                    binding.selectAllBox.setBackgroundResource(R.drawable.toolbar_checkbox)
                    binding.selectAllBox.setOnClickListener(ClickListener(4, binding, it, activity))
                    AppUtils.setOnClickAction(binding.cancelButton, ApkFragmentAction(it, 2))
                    AppUtils.setOnClickAction(binding.backButton, ApkFragmentAction(it, 3))
                    // The adapter's showUnHiddenInterface hook is set to ResponseCallback kind 2
                    // with the same activity, binding and fragment.
                    it.apkAdapter.showUnHiddenInterface = ResponseCallback(2, activity, binding, it)
                    AppUtils.runOnFragmentActivity(it, ClickActionDispatcher(7, binding, it))
                }
            }
            27 -> {
                // Kind 27 is the audio version of kind 25, using AudiosFragmentActions and
                // HideProgressDialogInit kind 1.
                val fragment = primary as AudiosFragment
                val activity = secondary as Activity

                AppUtils.logEvent("all_audios_hide_files_click", "all_audios_hide_files_click")
                if (fragment.selectedAudios.size > 0) {
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    if (AppUtils.isHighRefreshRate(activity)) DialogFactory.showHidingDialog(
                        activity,
                        AudiosFragmentActions(fragment, 1),
                        SelectionDialogHandler(fragment, 3)
                    ) else {
                        DialogFactory.showHidingDialogFallback(activity,
                            AudiosFragmentActions(fragment, 2),
                            HideProgressDialogInit(1, activity, fragment)
                        )
                    }
                }
            }
            28 -> {
                val activity = secondary as Activity
                val audio = primary as PlayAudio

                // Kind 28 shares the file at mediaList[retryCount]; an index outside the list
                // throws, and the element must be a HideMediaModel.
                val audioModel = audio.mediaList[audio.retryCount] as HideMediaModel
                val audioPath = audioModel.filePath

                AppUtils.shareFile(activity, audioPath)
            }
            else -> {
                // Any kind not handled above sets up the hidden-audios screen with the activity
                // passed in.
                val fragment = primary as HiddenAudiosFragment
                val binding = secondary as FragmentHiddenAudiosBinding
                val activity = p1 as Activity

                // The audio interstitial is preloaded only when online and not premium.
                if (AppUtils.isOnline(activity) && !fragment.sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                    AdManager.instance.loadInterstitial(
                        fragment.viewLifecycleOwner,
                        AdPlacement.AUDIOS_INTER_AD
                    )
                }

                if (AppUtils.isNightModeOn(activity)) {
                    activity.window.decorView.systemUiVisibility = 0
                    binding.emptyAnimation.setAnimation(R.raw.empty_clouds_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    binding.emptyAnimation.setAnimation(R.raw.empty_clouds)
                }

                AppUtils.logEvent("audios_scr_shown", "audios_scr_shown")
                binding.emptyAnimation.scaleType = ImageView.ScaleType.FIT_XY
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                AppUtils.highlightText(
                    binding.addAudioText,
                    activity.resources.getString(R.string.nothing_has_been_added_yet_tap_on_n_add_to_hide_audios),
                    "+"
                )

                // The native ad loads in a main-dispatcher coroutine on lifecycleScope, so setup
                // continues without waiting for it.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    Dispatchers.Main,
                    suspendBlock { NativeAdLoader.loadNativeAd(fragment, activity, binding) }
                )

                binding.hiddenAudiosList.addOnItemTouchListener(
                    RecyclerTouchListener(
                        activity, binding.hiddenAudiosList, TaggedPair(
                            1, fragment, activity
                        )
                    )
                )

                AppUtils.setOnClickAction(binding.addLayout, HiddenAudiosCallbacks(fragment, 3))
                AppUtils.setOnClickAction(binding.flAddLayout, HiddenAudiosCallbacks(fragment, 4))
                AppUtils.setOnClickAction(binding.backButton, HiddenAudiosCallbacks(fragment, 5))
                // The select-all box is reset only when nothing is selected, so an existing
                // selection keeps its current look.
                if (fragment.selectedMedia.size == 0) binding.selectAllBox.setBackgroundResource(R.drawable.toolbar_checkbox)
                binding.selectAllBox.setOnClickListener(
                    ClickListener(
                        8,
                        binding,
                        fragment,
                        activity
                    )
                )
                AppUtils.setOnClickAction(binding.cancelButton, HiddenAudiosCallbacks(fragment, 6))
                // Selection changes reach SelectionListener kind 0, and ClickActionDispatcher kind
                // 10 is given the activity step last.
                fragment.hiddenAudiosAdapter.setSelectionListener(SelectionListener(fragment, 0))
                AppUtils.runOnFragmentActivity(fragment, ClickActionDispatcher(10, binding, fragment))
            }
        }

    }
}
