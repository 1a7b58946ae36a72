/*
 * Builds the activity's startup state and decides when ads may show. onCreate applies the stored
 * language and resets every adsRepo timer and show flag unless ResumeActivity is true. It then
 * clears AdConfig.adConfigs, starts a remote config fetch whose listener receives adsRepo, and
 * attaches a ThemeDestinationListener to the nav controller. When online it launches
 * CalculatorCollectCoroutine; when offline it calls requestConsentAndShowAds directly. The
 * ResumeActivity preference is cleared in both onCreate and onStop, so it only affects the next
 * onCreate if something sets it to true in between.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views

import analytics.Analytics
import app.ads.AdState
import app.ads.AppUtils
import app.ads.RemoteConfigListener
import app.billing.BillingViewModel
import app.ui.CalculatorBindingInflater
import app.ui.CalculatorCollectCoroutine
import app.ui.HiltActivityBase
import app.ui.ThemeDestinationListener
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.tasks.MediaSelectionManager
import com.android.hilt.calculatorlock.commonUtils.remoteConfig.RemoteConfigData
import com.calculatorphotovault.secretcalculator.apphider.R
import app.binding.HiddenPhotoPreviewBinding as ActivityCalculatorBinding
import com.google.android.ump.ConsentInformation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hm.admanagerx.AdConfig
import utils.CalculatorUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The base class gets 0 and the shared inflater instance. The binding type is
 * HiddenPhotoPreviewBinding under an import alias.
 */
class CalculatorActivity :
    HiltActivityBase<ActivityCalculatorBinding>(0, CalculatorBindingInflater.instance) {

    /**
     * Holds the keys IS_PREMIUM, SECOND_SESSION, ConsentDone, Language_Code and ResumeActivity,
     * which are read and written below.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences


    val viewModel: BillingViewModel by viewModels()
    lateinit var calculatorUtils: CalculatorUtils


    /**
     * Shared ad state. onCreate zeroes its timers and flags, and requestConsentAndShowAds sets
     * isDisplayed on it.
     */
    @Inject
    lateinit var adsRepo: AdState

    /**
     * Passed straight to AppUtils.requestConsent in each consent branch.
     */
    @Inject
    lateinit var  consentInformation: ConsentInformation


    /**
     * Every path ends with adsRepo.isDisplayed set to true. The flag is set at once, or by either
     * consent callback when ConsentDone is false. Premium users never see a consent
     * request.
     */
    fun requestConsentAndShowAds() {

        // The offline branch skips the showSplashFirstInter check and follows the same steps as
        // the non-splash branch.
        if (AppUtils.hasActiveConnection(this@CalculatorActivity)) {
            // Both inner branches differ only in the SECOND_SESSION write. For example, on a fresh
            // install, online and not premium, SECOND_SESSION goes from false to true, ConsentDone
            // is false, and so consent is requested.
            if (adsRepo.showSplashFirstInter) {
                if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                    if (!sharedPreferences.getBoolean("SECOND_SESSION", false)) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        sharedPreferences.edit().putBoolean("SECOND_SESSION", true).apply()

                        // Both the success and the failure callback set the same flag, so the
                        // consent outcome never blocks isDisplayed.
                        if (!sharedPreferences.getBoolean("ConsentDone", false)) {
                            AppUtils.requestConsent(
                                this@CalculatorActivity,
                                consentInformation,
                                {
                                    adsRepo.isDisplayed = true
                                },
                                {
                                    adsRepo.isDisplayed = true
                                }
                            )
                        } else {

                            adsRepo.isDisplayed = true
                        }
                    } else {
                        if (!sharedPreferences.getBoolean("ConsentDone", false)) {
                            AppUtils.requestConsent(
                                this@CalculatorActivity,
                                consentInformation,
                                {
                                    adsRepo.isDisplayed = true
                                },
                                {
                                    adsRepo.isDisplayed = true
                                }
                            )
                        } else {
                            adsRepo.isDisplayed = true
                        }

                    }
                } else {
                    adsRepo.isDisplayed = true
                }
            } else {
                // Without the splash path, SECOND_SESSION is set to true on every non-premium
                // call, whatever its earlier value.
                if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                    sharedPreferences.edit().putBoolean("SECOND_SESSION", true).apply()
                    if (!sharedPreferences.getBoolean("ConsentDone", false)) {
                        AppUtils.requestConsent(
                            this@CalculatorActivity,
                            consentInformation,
                            {
                                adsRepo.isDisplayed = true
                            },
                            {
                                adsRepo.isDisplayed = true
                            }
                        )
                    } else {
                        adsRepo.isDisplayed = true
                    }
                } else {
                    adsRepo.isDisplayed = true
                }
            }


        } else {

            // This is reached offline, including every call from onCreate's offline path.
            if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                sharedPreferences.edit().putBoolean("SECOND_SESSION", true).apply()
                if (!sharedPreferences.getBoolean("ConsentDone", false)) {
                    AppUtils.requestConsent(
                        this@CalculatorActivity,
                        consentInformation,
                        {
                            adsRepo.isDisplayed = true
                        },
                        {
                            adsRepo.isDisplayed = true
                        }
                    )
                } else {
                    adsRepo.isDisplayed = true
                }

            } else {
                adsRepo.isDisplayed = true
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString is nullable even with a default, hence the null check; an empty stored or
        // default value is still passed to setAppLanguage.
        val forpaid = sharedPreferences.getString("Language_Code", "")
        if (forpaid != null) {
            AppUtils.setAppLanguage(this, forpaid)
        }
        // Reset ad timers and flags unless ResumeActivity is set
        if (!sharedPreferences.getBoolean("ResumeActivity", false)) {
            // Timers drop to 0L, so no earlier ad timestamp carries into this launch.
            adsRepo.splashInterTime = 0L
            adsRepo.nativeAdTime = 0L

            adsRepo.interstitialCooldown = 0L
            adsRepo.lastInterTime = 0L
            adsRepo.appLockAdTime = 0L
            adsRepo.hiddenVideoTime = 0L
            adsRepo.dashboardInterTime = 0L
            adsRepo.exitAdTime = 0L
            adsRepo.hideAppsTime = 0L



            // Every show flag is turned off for this launch.
            adsRepo.showSplashInter = false
            adsRepo.showBanner = false
            adsRepo.isRewardEnabled = false
            adsRepo.showDashboardNative = false
            adsRepo.showHiddenAudioInter = false
            adsRepo.showHomeInter = false
            adsRepo.showOtherAd = false
            adsRepo.showLanguageAd = false
            adsRepo.showInsideAd = false
            adsRepo.showHideAppsAd = false
            adsRepo.showAppLockNative = false
            adsRepo.isNativeShown = false
            adsRepo.showSplashNative = false
            adsRepo.showHiddenPhotoInter = false
            adsRepo.showDashboardInter = false
            adsRepo.showNativeAd = false
            adsRepo.showAppLockAd = false
            adsRepo.showExitAd = false
            adsRepo.showHiddenNative = false
            adsRepo.showPlayerAd = false
        }

        // Cleared on every create, whatever the ResumeActivity value.
        AdConfig.adConfigs = null
        // Cleared right after it is checked, so the next onCreate resets adsRepo unless the flag
        // is set to true again first.
        sharedPreferences.edit().putBoolean("ResumeActivity", false).apply()
        // This is an assignment, so it replaces any other system UI flags with the light status
        // bar flag alone.
        window.decorView.systemUiVisibility=
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR



        val adsModelRemoteConfig = this.adsRepo
        Analytics.logEvent("getAdRemoteConfig  getAdRemoteConfig")
        // The catch only covers synchronous errors from init and listener registration. An
        // asynchronous fetch failure goes to MediaSelectionManager(15), and a cancellation goes to
        // MediaSelectionManager(16).
        try {
            val firebaseRemoteConfig: FirebaseRemoteConfig =
                RemoteConfigData().init()
            // The completion listener is scoped to this activity, so the Task API removes it when
            // the activity stops.
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                    this@CalculatorActivity,
                    RemoteConfigListener(
                        firebaseRemoteConfig,

                        adsModelRemoteConfig
                    )
                )
                .addOnFailureListener(MediaSelectionManager(
                    15
                ))
                .addOnCanceledListener(
                    MediaSelectionManager(
                        16
                    )
                )
        } catch (exception: Exception) {
            exception.printStackTrace()

            Analytics.logEvent(
                "getAdRemoteConfig  exception: ${exception.message}"
            )
        }

        // The cast throws if fragment_container is missing or is not a NavHostFragment.
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        hostFragment.navController.addOnDestinationChangedListener(
            ThemeDestinationListener(
                this@CalculatorActivity,
                NO_FLAGS
            )
        )
        val context = applicationContext
        // Connectivity is checked here and again inside requestConsentAndShowAds. The coroutine
        // runs only when online, on the Main dispatcher.
        if (AppUtils.hasActiveConnection(context))
            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main,
                block = { CalculatorCollectCoroutine(this@CalculatorActivity).run() }
            ) else {

            // Only runs offline, so inside the method the check at the top fails and the else
            // branch handles it.
            requestConsentAndShowAds()
        }











    }


    override fun onStop() {
        super.onStop()
        // Clearing here as well means a true value set earlier in this session does not survive a
        // stop.
        sharedPreferences.edit().putBoolean("ResumeActivity", false).apply()
    }

    companion object {
        /**
         * Passed to ThemeDestinationListener as its second argument.
         */
        const val NO_FLAGS = 0
    }



}
