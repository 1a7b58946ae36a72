/*
 * An activity that shows the dashboard layout, pins the font scale to 1.0, blocks screenshots and
 * screen recording, and runs in-app update checks through the Play Core AppUpdateManager. onCreate
 * reads the stored update mode and starts the first update check, onStart registers the update
 * state listener and checks again, and onDestroy unregisters the listener. onStop and onStart
 * share the "ResumeActivity" preference. When the activity leaves the foreground without a
 * permission request or an ad in progress, onStop hides the dummyView calLay layout and sets the
 * flag. The next onStart then relaunches the disguise calculator screen and records the ad state
 * in the companion flags.
 */
package com.android.hilt.calculatorlock.dashboardScreen

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.ads.AppUtils
import coroutines.Dispatchers as DispatcherProvider
import launcher.CoroutineLauncher
import app.dashboard.AppUpdateCheckCallback
import app.dashboard.AppUpdateStateListener
import app.dashboard.GeneratedActivityBase
import app.dashboard.OnSuccessForwarder
import app.launcher.ResumeCacheJob
import analytics.Analytics
import com.google.android.play.core.appupdate.AppUpdateManager as InAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory as InAppUpdateManagerFactory
import util.VolumeMapper
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import com.calculatorphotovault.secretcalculator.apphider.databinding.ActivityAppMainDashboardBinding

class AppMainDashboard : GeneratedActivityBase(0) {

    /**
     * sharedPreferences is lateinit and is not assigned in this class. It must be set before
     * onCreate's first prefs() call, or that call throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Created in onCreate. onStart and onDestroy use it afterwards, which holds because onCreate
     * always runs before them.
     */
    lateinit var appUpdateManager: InAppUpdateManager
    private lateinit var binding: ActivityAppMainDashboardBinding
    /**
     * Set in onCreate: 1 only when KEY_IN_APP_UPDATE is "IMMEDIATE", and 0 for "FLEXIBLE", "OFF",
     * any other string or a missing key.
     */
    @JvmField var inAppUpdateMode: Int = 0
    /**
     * onActivityResult compares incoming results against this code (101) to pick out the update
     * flow's result.
     */
    @JvmField val updateRequestCode = 101
    private val viewModel: MainViewModel by viewModels()
    /**
     * One listener instance is kept for the activity's life, so the unregister call in onDestroy
     * gets the same object that onStart registered.
     */
    private val appUpdateListener = AppUpdateStateListener(this)

    private fun prefs(): SharedPreferences = sharedPreferences

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled update flow closes the whole task only in "IMMEDIATE" mode. "OFF",
        // "FLEXIBLE", a missing key (defaulting to "FLEXIBLE") and any unlisted string fall
        // through with no effect.
        if (requestCode == updateRequestCode && resultCode == Activity.RESULT_CANCELED) {
            val mode = prefs().getString("KEY_IN_APP_UPDATE", "FLEXIBLE")
            when (mode) {
                "OFF" -> Unit
                "FLEXIBLE" -> Unit
                "IMMEDIATE" -> finishAffinity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset font scale to 1.0 to prevent system settings from affecting the app
        resources.configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        // With fontScale forced to 1.0, scaledDensity equals density. For example, density 2.75
        // gives scaledDensity 2.75, so sp sizes render the same as dp sizes whatever the system
        // font setting is.
        metrics.scaledDensity = resources.configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(resources.configuration, metrics)

        AppUtils.setSystemBarColors(this, R.color.app_bg_color, R.color.app_bg_color, this)
        val darkModeOn = AppUtils.isNightModeOn(this)
        if (darkModeOn) {
            // Clearing systemUiVisibility to 0 drops any light-status-bar flag, so status bar
            // icons draw light over the dark theme.
            window.decorView.systemUiVisibility = 0
        } else {
            AppUtils.applyLightStatusBar(this)
        }
        // With a non-null default, a missing key yields "" rather than null, so setAppLanguage is
        // still called with "" when no language was saved.
        val languageCode = prefs().getString("Language_Code", "")
        if (languageCode != null) {
            AppUtils.setAppLanguage(this, languageCode)
        }

        // The binding must exist before onStart and onStop, which both read
        // binding.dummyView.calLay.
        binding = ActivityAppMainDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The job runs on viewModelScope, so it is cancelled when the ViewModel is cleared rather
        // than when this activity instance is destroyed.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            DispatcherProvider.background,
            ResumeCacheJob(viewModel, null) as (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?,
            2
        )
        // onDestroy also writes showLoading as true, so the flag is true after both creation and
        // destruction.
        prefs().edit().putBoolean("showLoading", true).apply()

        appUpdateManager = InAppUpdateManagerFactory.create(this)

        // Get NavHostFragment safely
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?

        // Prevent screenshots/recording
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

        // Any exception from fetching the update info or reading preferences is logged and
        // swallowed, so the rest of onCreate still runs.
        try {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            inAppUpdateMode = when (prefs().getString("KEY_IN_APP_UPDATE", "FLEXIBLE")) {
                "FLEXIBLE" -> 0
                "IMMEDIATE" -> 1
                else -> 0
            }
            Analytics.logger.log("InApp: Checking for updates appUpdateInfoTask ${appUpdateInfoTask}")
            // The callback runs only if the update info task succeeds. A failed task is neither
            // logged nor retried here.
            appUpdateInfoTask.addOnSuccessListener(OnSuccessForwarder(1, AppUpdateCheckCallback(this, 1)))
        } catch (e: Exception) {
            Analytics.logger.log("InApp: Exception $e")
        }

        val metricsnew = resources.displayMetrics
        // Width in dp is pixels divided by density, for example 1080 / 2.75 ≈ 392.7 dp. The values
        // are only logged.
        val widthInDp = metricsnew.widthPixels / metricsnew.density
        val heightInDp = metricsnew.heightPixels / metricsnew.density
        Log.e("DeviceDimensions", "Width: $widthInDp, Height: $heightInDp")

    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that onStart registers, so update state changes stop reaching this
        // destroyed activity.
        appUpdateManager.unregisterListener(appUpdateListener)
        prefs().edit().putBoolean("showLoading", true).apply()
        prefs().edit().putBoolean("Show_User_Experience", false).apply()

        // Clearing debugEnabled matters because onStart treats a true value as a reason to skip
        // relaunching the disguise screen.
        AppUtils.debugEnabled = false
    }

    override fun onStart() {
        super.onStart()
        // Reset font scale to 1.0 to prevent system settings from affecting the app
        resources.configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        metrics.scaledDensity = resources.configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(resources.configuration, metrics)



        // The second update check passes 0, where onCreate's check passes 1.
        appUpdateManager.registerListener(appUpdateListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(OnSuccessForwarder(0, AppUpdateCheckCallback(this, 0)))

        // Both flags start false each time the activity becomes visible. onStop skips hiding the
        // screen only if other code sets one of them true before the activity stops.
        prefs().edit().putBoolean("Permission", false).apply()
        prefs().edit().putBoolean("Showing_Ad", false).apply()

        // The relaunch happens only when onStop has set ResumeActivity and debugEnabled is false.
        // Otherwise both ad flags are reset and calLay is shown. This class sets ResumeActivity to
        // true but never clears it.
        if (!prefs().getBoolean("ResumeActivity", false) || AppUtils.debugEnabled) {
            AppUtils.debugEnabled = false
            resumeInterAdPending = false
            interAdShowing = false
            AppUtils.showView(binding.dummyView.calLay)
            return
        }

        // Loading false sets pending true and showing false. Loading true with isInterAdShow true
        // sets showing true and leaves pending unchanged. Loading true with isInterAdShow false
        // sets pending true and leaves showing unchanged.
        if (!VolumeMapper.getPrefs(this).prefs.getBoolean("isInterAdLoading", false)) {
            interAdShowing = false
            resumeInterAdPending = true
        } else {
            if (VolumeMapper.getPrefs(this).prefs.getBoolean("isInterAdShow", false)) {
                interAdShowing = true
            } else {
                resumeInterAdPending = true
            }
        }
        val i = Intent().apply {
            // NO_ANIMATION makes the jump to the disguise screen appear instant.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        // Reopen the disguise screen, falling back through the launcher aliases
        try {
            // Starts the component stored under DISGUISE_ICON_ALIAS, defaulting to
            // CalculatorActivity. If the start throws, the nested catches try Alias1 through
            // Alias8 in order.
            startActivity(i.setComponent(
                prefs().getString(
                    "DISGUISE_ICON_ALIAS","com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
                )?.let { ComponentName(this, it) }
            ))
        }catch (e:Exception){
            try {
                // Each fallback writes the alias and its DISGUISE_ICON number before trying to
                // start it. The saved values therefore follow every attempt, even one that fails.
                prefs().edit().putString(
                    "DISGUISE_ICON_ALIAS",
                    "com.android.hilt.calculatorlock.CalculatorActivityAlias1"
                ).apply()
                // DISGUISE_ICON is one more than the alias number: Alias1 → 2, through Alias8 → 9.
                prefs().edit().putInt("DISGUISE_ICON", 2).apply()
                startActivity(
                    i.setComponent(
                        ComponentName(
                            this,
                            "com.android.hilt.calculatorlock.CalculatorActivityAlias1"
                        )
                    )
                )
            } catch (e: Exception) {
                try {
                    prefs().edit().putString(
                        "DISGUISE_ICON_ALIAS",
                        "com.android.hilt.calculatorlock.CalculatorActivityAlias2"
                    ).apply()
                    prefs().edit().putInt("DISGUISE_ICON", 3).apply()
                    startActivity(
                        i.setComponent(
                            ComponentName(
                                this,
                                "com.android.hilt.calculatorlock.CalculatorActivityAlias2"
                            )
                        )
                    )
                } catch (e: Exception) {
                    try {
                        prefs().edit().putString(
                            "DISGUISE_ICON_ALIAS",
                            "com.android.hilt.calculatorlock.CalculatorActivityAlias3"
                        ).apply()
                        prefs().edit().putInt("DISGUISE_ICON", 4).apply()
                        startActivity(
                            i.setComponent(
                                ComponentName(
                                    this,
                                    "com.android.hilt.calculatorlock.CalculatorActivityAlias3"
                                )
                            )
                        )
                    } catch (e: Exception) {
                        try {
                            prefs().edit().putString(
                                "DISGUISE_ICON_ALIAS",
                                "com.android.hilt.calculatorlock.CalculatorActivityAlias4"
                            ).apply()
                            prefs().edit().putInt("DISGUISE_ICON", 5).apply()
                            startActivity(
                                i.setComponent(
                                    ComponentName(
                                        this,
                                        "com.android.hilt.calculatorlock.CalculatorActivityAlias4"
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            try {
                                prefs().edit().putString(
                                    "DISGUISE_ICON_ALIAS",
                                    "com.android.hilt.calculatorlock.CalculatorActivityAlias5"
                                ).apply()
                                prefs().edit().putInt("DISGUISE_ICON", 6).apply()
                                startActivity(
                                    i.setComponent(
                                        ComponentName(
                                            this,
                                            "com.android.hilt.calculatorlock.CalculatorActivityAlias5"
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                try {
                                    prefs().edit().putString(
                                        "DISGUISE_ICON_ALIAS",
                                        "com.android.hilt.calculatorlock.CalculatorActivityAlias6"
                                    ).apply()
                                    prefs().edit().putInt("DISGUISE_ICON", 7).apply()
                                    startActivity(
                                        i.setComponent(
                                            ComponentName(
                                                this,
                                                "com.android.hilt.calculatorlock.CalculatorActivityAlias6"
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    try {
                                        prefs().edit().putString(
                                            "DISGUISE_ICON_ALIAS",
                                            "com.android.hilt.calculatorlock.CalculatorActivityAlias7"
                                        ).apply()
                                        prefs().edit().putInt("DISGUISE_ICON", 8).apply()
                                        startActivity(
                                            i.setComponent(
                                                ComponentName(
                                                    this,
                                                    "com.android.hilt.calculatorlock.CalculatorActivityAlias7"
                                                )
                                            )
                                        )
                                    } catch (e: Exception) {
                                        try {
                                            prefs().edit().putString(
                                                "DISGUISE_ICON_ALIAS",
                                                "com.android.hilt.calculatorlock.CalculatorActivityAlias8"
                                            ).apply()
                                            // If Alias8 also fails, the exception is dropped and
                                            // no screen is launched. The preferences are left
                                            // pointing at Alias8 with DISGUISE_ICON 9.
                                            prefs().edit().putInt("DISGUISE_ICON", 9).apply()
                                            startActivity(
                                                i.setComponent(
                                                    ComponentName(
                                                        this,
                                                        "com.android.hilt.calculatorlock.CalculatorActivityAlias8"
                                                    )
                                                )
                                            )
                                        } catch (e: Exception) {

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    override fun onStop() {
        super.onStop()
        // No hiding happens while a permission request is marked in progress.
        if (!prefs().getBoolean("Permission", false)) {
            // Either ad flag, whether this activity's Showing_Ad or VolumeMapper's isAdShowing, is
            // enough to keep the screen visible.
            if (prefs().getBoolean("Showing_Ad", false) || VolumeMapper.getPrefs(this).prefs.getBoolean("isAdShowing", false)) {

            } else {
                AppUtils.hideView(binding.dummyView.calLay)
                // Setting this flag arms the disguise relaunch in the next onStart.
                prefs().edit().putBoolean("ResumeActivity", true).apply()

            }
        }
    }

    companion object {
        /**
         * These companion flags are static, so every instance and any other code reading them
         * share the same values. This class writes them only in onStart.
         */
        @JvmField var resumeInterAdPending: Boolean = false
        @JvmField var interAdShowing: Boolean = false
    }


}
