/*
 * Runs one of many dashboard callbacks, chosen by caseId, through a single Function1 entry point.
 * The branches cover several jobs: resume-time cleanup and the ad countdown, the first-launch
 * database copy, and wiring LiveData count observers. They also cover native ad refresh timing,
 * navigation clicks, the hide-apps spotlight, choosing which home ad to show, and writing the
 * hidden-app count. The meaning and type of p1 depend on the case. Most branches take an Activity,
 * click branches take a View, case 5 takes a NativeAd, and case 9 and the default take an Int. All
 * shared state is read and written through the fragment: its preferences, ads repo, binding, view
 * model, countdown timer and spotlight session.
 */
package app.dashboard

import ads.AdManager
import ads.AdPlacement
import analytics.Analytics
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PointF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ads.AppUtils
import app.binding.DashboardBinding
import app.home.cleanup.purgeHiddenFiles
import app.home.cleanup.checkMissingFiles
import app.ui.paint.SpotlightAnimatorListener
import app.ui.paint.SpotlightBuilder
import app.ui.paint.SpotlightOverlay
import app.ui.paint.SpotlightSession
import app.ui.paint.SpotlightTarget
import app.ui.paint.TargetOptions
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.draw.RoundRectEffect
import androidx.lifecycle.lifecycleScope

// Dashboard callbacks, selected by caseId.
class DashboardActionHandler(
    val fragment: DashboardFragment,
    val caseId: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast without a check to the type the selected branch expects. A caller whose argument
     * type does not match the caseId gets a ClassCastException. Any caseId outside 0 to 11 falls
     * through to the final branch, which treats p1 as a count.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val activity = p1 as Activity
                run {
                    Analytics.instance.log("trace_nativeExp onResume: startNativeAdRefresh false")
                    // Clears the pending destination and the ads-loaded flag at the start of every
                    // call, before any cleanup or ad work runs.
                    fragment.setPendingDestination("")
                    fragment.setAdsLoaded(false)

                    // Cleanup runs only with storage permission. Both jobs run on the IO
                    // dispatcher in the view model's scope, so they continue after this call
                    // returns and end with the view model.
                    if (AppUtils.hasStoragePermission(activity)) {
                        val model = fragment.getHomeViewModel()
                        // The timestamp is taken here and passed in, so the job receives the time
                        // of this call rather than a time read later on the IO thread.
                        val currentTimeMillis = System.currentTimeMillis()
                        model.viewModelScope.launch(Dispatchers.IO) { purgeHiddenFiles(model, currentTimeMillis, activity) }
                        val model1 = fragment.getHomeViewModel()
                        // This is a separate job from the purge, so the two tasks have no fixed
                        // order relative to each other.
                        model1.viewModelScope.launch(Dispatchers.IO) { checkMissingFiles(model1) }
                    }

                    // Only for non-premium users, with a missing IS_PREMIUM key counting as
                    // non-premium. refreshPending is cleared before the countdown is considered,
                    // so a later call does not act on the same request. The countdown starts only
                    // when no timer exists, which keeps a second timer from running alongside the
                    // first. Any exception here is printed and swallowed, so resume handling
                    // continues.
                    if (!fragment.getPreferences().getBoolean("IS_PREMIUM", false)) {
                        try {
                            if (fragment.getAdsRepo().refreshPending) {
                                fragment.getAdsRepo().refreshPending = false
                                if (fragment.getCountDownTimer() == null) {
                                    fragment.startCountdown()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            1 -> {
                val activity = p1 as Activity
                run {
                    // First launch: copy the database files in the background.
                    if (fragment.getPreferences().getBoolean("FIRST_TIME", true) && !fragment.getPreferences().getBoolean("FILES_DECRYPTED", false)
                        && fragment.getLegacyDatabaseFile().exists()) {
                        val databaseFile = fragment.getDatabaseFile()
                        // When the main database file and both journal files exist, the task that
                        // copies all three runs. When only the main file exists, the plain copy
                        // runs. If the main file is absent, nothing is copied.
                        if (databaseFile.exists() && fragment.getDatabaseShmFile().exists() && fragment.getDatabaseWalFile().exists()) {
                            Analytics.instance.log("Database_path: 1st time: File copied and overwritten")
                            CoroutineScope(Dispatchers.IO).launch(block = CopyDatabaseWithJournalsTask(fragment, activity, null))
                        } else if (databaseFile.exists()) {
                            Analytics.instance.log("Database_path: 1st time: File copied and overwritten")
                            CoroutineScope(Dispatchers.IO).launch(block = CopyDatabaseTask(fragment, activity, null))
                        }
                    }
                }
            }
            2 -> {
                val activity = p1 as Activity
                run {
                    // Both the binding and the view lifecycle owner must be present. If the view
                    // has not been created, no observers are registered.
                    val homeBinding = fragment.getBinding() as DashboardBinding?
                    if (homeBinding != null) {
                        val owner = fragment.getViewLifecycleOwnerLiveData().getValue()
                        if (owner != null) {
                            // The observers are bound to the view lifecycle owner, so they stop
                            // receiving updates when the view is destroyed. The trailing number
                            // tells each observer which count it handles: 1 photos, 2 videos, 3
                            // the observeCount(true) source, 4 audios. The observeCount(false)
                            // source goes to AppCountObserver instead.
                            fragment.getHomeViewModel().fileRepository.observeMedia("Photos").observe(owner, FileCountObserver(fragment, homeBinding, activity, 1))
                            fragment.getHomeViewModel().fileRepository.observeMedia("Videos").observe(owner, FileCountObserver(fragment, homeBinding, activity, 2))
                            fragment.getHomeViewModel().mediaRepository.observeCount(true).observe(owner, FileCountObserver(fragment, homeBinding, activity, 3))
                            fragment.getHomeViewModel().mediaRepository.observeCount(false).observe(owner, AppCountObserver(homeBinding, activity, 1))
                            fragment.getHomeViewModel().fileRepository.observeMedia("Audios").observe(owner, FileCountObserver(fragment, homeBinding, activity, 4))
                        }
                    }
                }
            }
            3 -> {
                val activity = p1 as Activity
                run {
                    // Skipped while the activity is finishing.
                    if (!activity.isFinishing) {
                        // The countdown starts only when the remote config returns a
                        // beforeAdLoadingTimeInMs. That value is stored on the ads repo as
                        // dashboardAdTime before startCountdown is called. A null config or a null
                        // time leaves both the repo and the timer untouched.
                        val config = AdPlacement.HOME_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("HOME_NATIVE_REFRESH_AD")
                        val beforeAdLoadingTime = config?.beforeAdLoadingTimeInMs
                        if (beforeAdLoadingTime != null) {
                            fragment.getAdsRepo().dashboardAdTime = beforeAdLoadingTime
                            fragment.startCountdown()
                        }
                    }
                }
            }
            4 -> {
                val activity = p1 as Activity
                run {
                    val isActivityValid = !activity.isFinishing
                    // A refresh needs three things: an activity that is not finishing,
                    // nativeRefreshEnabled set on the ads repo, and a non-premium user.
                    if (isActivityValid && fragment.getAdsRepo().nativeRefreshEnabled && !fragment.getPreferences().getBoolean("IS_PREMIUM", false)) {
                        fragment.refreshHomeNativeAd(null, null)
                    }
                }
            }
            5 -> {
                p1 as NativeAd
                run {
                    fragment.getAdsRepo()
                }
            }
            6 -> {
                p1 as View
                run {
                    val navController = fragment.findNavController()
                    // Navigates only while the dashboard is the current destination. After a first
                    // tap has moved away, the navigation library would reject this action with
                    // IllegalArgumentException. The guard keeps a quick second tap from reaching
                    // that call.
                    if (navController.currentDestination?.id == R.id.dashboard_fragment) {
                        navController.navigate(R.id.action_dashboard_to_launcher)
                        // The preference write and the event log happen only when the navigation
                        // above was attempted.
                        fragment.getPreferences().edit().putBoolean("APP_HIDE_OPENED", true).apply()
                        AppUtils.logEvent("hide_apps_click", "hide_apps_click")
                    }
                }
            }
            7 -> {
                p1 as View
                run {
                    AppUtils.logEvent("home_lock_apps_click", "home_lock_apps_click")
                    // The event is logged at once, but navigation to the lock screen waits until
                    // the fragment's lifecycle is at least resumed.
                    fragment.lifecycleScope.launchWhenResumed { NavToLockCoroutine(fragment, null).invokeSuspend(Unit) }
                }
            }
            8 -> {
                p1 as View
                run {
                    AppUtils.logEvent("home_settings_click", "home_settings_click")
                    val navController = fragment.findNavController()
                    // Same current-destination guard as the hide-apps click, for the same reason.
                    if (navController.currentDestination?.id == R.id.dashboard_fragment) {
                        val action = R.id.action_dashboard_to_setting
                        navController.navigate(action, null as? android.os.Bundle)
                    }
                }
            }
            9 -> {
                // The Int argument is cast but not read; only the navigation call depends on this
                // case.
                p1 as Int
                run {
                    fragment.goToHomeScreen()
                }
            }
            10 -> {
                val activity = p1 as Activity
                run {
                    AppUtils.logEvent("spotlight_shown", "spotlight_shown")
                    val frameLayout = FrameLayout(activity)
                    // Inflating with a non-null root attaches the layout to it, so spotlight
                    // refers to the FrameLayout wrapping the layout's content.
                    val spotlight = fragment.getLayoutInflater().inflate(R.layout.spotlight_layout_hideapps, frameLayout)
                    val rootView = fragment.getView()
                    var target: SpotlightTarget? = null
                    if (rootView != null) {
                        // A target is built only when the fragment has a view and that view
                        // contains hideAppsIcon. Otherwise no overlay appears, but the click
                        // listeners at the end are still set on the inflated content.
                        val targetView = rootView.findViewById<View>(R.id.hideAppsIcon)
                        if (targetView != null) {
                            val builder = TargetOptions()
                            // The defaults set here are replaced below by the computed center and
                            // shape. Only the default style is carried into the target.
                            builder.setCenterPoint(TargetOptions.DEFAULT_POINT)
                            builder.setShape(TargetOptions.DEFAULT_SHAPE)
                            val style = TargetOptions.DEFAULT_STYLE
                            val location = IntArray(2)
                            // The center is in window coordinates. For example, an icon at (100,
                            // 400) that is 80 wide and 60 tall gives a center of (140, 430). The
                            // shape pads both sides by 36, so 60 by 80 becomes 96 by 116. Height
                            // is passed before width.
                            targetView.getLocationInWindow(location)
                            val x = location[0].toFloat()
                            val y = location[1].toFloat()
                            val centerX = x + targetView.getWidth() / 2.0f
                            val centerY = y + targetView.getHeight() / 2.0f
                            val center = PointF(centerX, centerY)
                            builder.setCenterPoint(center)
                            val shape = RoundRectEffect(targetView.getHeight().toFloat() + 36.0f, targetView.getWidth().toFloat() + 36.0f)
                            builder.setShape(shape)
                            builder.setContentView(spotlight)
                            target = SpotlightTarget(builder.getCenterPoint(), builder.getShape(), style, spotlight, null)
                        }
                    }
                    if (target != null) {
                        val targets = arrayOf(target)
                        val builder = SpotlightBuilder(activity)
                        val spotlightActivity = builder.getActivity()
                        builder.setOverlayColor(ContextCompat.getColor(spotlightActivity, R.color.translucent))
                        builder.setDuration(200L)
                        builder.setAnimation(DecelerateInterpolator(2.0f))
                        builder.setTargets(*targets)
                        builder.setOnSpotlightListener(null)
                        val overlay = SpotlightOverlay(spotlightActivity, builder.getOverlayColor())
                        val builderTargets = builder.getTargets()
                        // Targets were set from a one-element array just above. The null check
                        // throws IllegalArgumentException before any session is built.
                        if (builderTargets == null) {
                            throw IllegalArgumentException("targets should not be null. ".toString())
                        }
                        // The activity's decor view is given to the session as its container.
                        val container = spotlightActivity.getWindow().getDecorView() as ViewGroup
                        val duration = builder.getDuration()
                        val interpolator = builder.getAnimation()
                        val spotlightSession = SpotlightSession(overlay, builderTargets, duration, interpolator, container, builder.getOnSpotlightListener())
                        // The session is stored on the fragment through setLoader, so the fragment
                        // holds the running spotlight.
                        fragment.setLoader(spotlightSession)
                        // Fade the overlay in to start the spotlight.
                        val animatorListener = SpotlightAnimatorListener(spotlightSession, 1)
                        // Fades the overlay's alpha from 0 to 1 over the builder's 200 ms, using
                        // DecelerateInterpolator(2). Listener index 1 receives the animation
                        // events together with the session.
                        val animator = ObjectAnimator.ofFloat(overlay, "alpha", 0.0f, 1.0f)
                        animator.setDuration(duration)
                        animator.setInterpolator(interpolator)
                        animator.addListener(animatorListener)
                        animator.start()
                    }
                    // Index 0 handles taps on the content's background view, and index 1 handles
                    // the next button.
                    spotlight.findViewById<View>(R.id.view).setOnClickListener(DashboardClickListener(fragment, activity, 0))
                    spotlight.findViewById<ImageButton>(R.id.fabNext).setOnClickListener(DashboardClickListener(fragment, activity, 1))
                }
            }
            11 -> {
                val activity = p1 as Activity
                run {
                    val loadDashboardNative = "loadDashboardNative"
                    Log.d(loadDashboardNative, "loadDashboardNative before apply: " + fragment.getBinding())
                    // Logs the binding before and after the null check. Nothing else happens when
                    // the view binding is gone.
                    val binding = fragment.getBinding()
                    val homeBinding = binding as DashboardBinding?
                    if (homeBinding != null) {
                        Log.d(loadDashboardNative, "loadDashboardNative: " + binding)
                        val adManager = AdManager.getInstance()
                        val bannerRefreshPlacement = AdPlacement.HOME_BANNER_REFRESH_AD
                        // Ads are tried in a fixed order: refreshable banner, non-refresh banner,
                        // cached refreshable native, then cached non-refresh native. The first one
                        // already loaded is shown in adContainer, and nothing new is loaded.
                        if (adManager.isAdLoaded(bannerRefreshPlacement)) {
                            adManager.showAd(bannerRefreshPlacement, homeBinding.adContainer)
                        } else {
                            val bannerNoRefreshPlacement = AdPlacement.HOME_BANNER_NO_REFRESH_AD
                            if (adManager.isAdLoaded(bannerNoRefreshPlacement)) {
                                adManager.showAd(bannerNoRefreshPlacement, homeBinding.adContainer)
                            } else {
                                val nativeRefreshPlacement = AdPlacement.HOME_NATIVE_REFRESH_AD
                                if (adManager.isAdLoadedCached(nativeRefreshPlacement)) {
                                    adManager.showCachedAd(nativeRefreshPlacement, homeBinding.adContainer)
                                } else {
                                    val nativeNoRefreshPlacement = AdPlacement.HOME_NATIVE_NO_REFRESH_AD
                                    if (adManager.isAdLoadedCached(nativeNoRefreshPlacement)) {
                                        adManager.showCachedAd(nativeNoRefreshPlacement, homeBinding.adContainer)
                                    } else {
                                        // Each of the three remote flags is null when its config
                                        // is missing. Only the value true enables a branch that
                                        // checks for true.
                                        val nativeExp = AdPlacement.HANDLE_HOME_BANNER_NATIVE_EXPERIMENT.config.fetchAdConfigFromRemote("HANDLE_HOME_BANNER_NATIVE_EXPERIMENT")
                                        val isNativeExperiment = nativeExp?.isAdShow
                                        val bannerRefreshConfig = AdPlacement.HANDLE_HOME_BANNER_REFRESH_AD.config.fetchAdConfigFromRemote("HANDLE_HOME_BANNER_REFRESH_AD")
                                        val isBannerRefresh = bannerRefreshConfig?.isAdLoadAgain
                                        val nativeRefreshConfig = AdPlacement.HANDLE_HOME_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("HANDLE_HOME_NATIVE_REFRESH_AD")
                                        val isNativeRefresh = nativeRefreshConfig?.isAdLoadAgain
                                        // Example outcomes. With banner refresh and the experiment
                                        // both true, the refreshable banner loads, using callback
                                        // 10 and text callback 0. With banner refresh true but the
                                        // experiment not true, the native ad loads, provided the
                                        // native-refresh flag is known. With banner refresh not
                                        // true and the experiment true, the non-refresh banner
                                        // loads, using callback 11 and text callback 1. Otherwise
                                        // the native ad loads. A null native-refresh flag in a
                                        // native path means no ad is requested.
                                        if (isBannerRefresh == true) {
                                            if (isNativeExperiment == true) {
                                                adManager.loadBanner(fragment.getViewLifecycleOwner(), bannerRefreshPlacement, homeBinding.adContainer, DashboardActionCallback(fragment, 10), DashboardTextCallback(isNativeRefresh, fragment, homeBinding, isBannerRefresh, isNativeExperiment, 0))
                                            } else if (isNativeRefresh != null) {
                                                fragment.loadHomeNativeAd(homeBinding, isNativeRefresh, isBannerRefresh, isNativeExperiment)
                                            }
                                        } else if (isNativeExperiment == true) {
                                            adManager.loadBanner(fragment.getViewLifecycleOwner(), bannerNoRefreshPlacement, homeBinding.adContainer, DashboardActionCallback(fragment, 11), DashboardTextCallback(isNativeRefresh, fragment, homeBinding, isBannerRefresh, isNativeExperiment, 1))
                                        } else if (isNativeRefresh != null) {
                                            fragment.loadHomeNativeAd(homeBinding, isNativeRefresh, isBannerRefresh, isNativeExperiment)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // p1 is the hidden-app count shown in the label.
                val count = p1 as Int
                run {
                    val homeBinding = fragment.getBinding() as DashboardBinding?
                    if (homeBinding != null) {
                        val hiddenAppsCount = homeBinding.tvDescHideApps
                        if (hiddenAppsCount != null) {
                            // Falls back to the literal text when the fragment has no activity.
                            // For a count of 3, the label reads "3 " followed by the localized
                            // string, or "3 Hidden Apps" as the fallback.
                            val resources = fragment.getActivity()?.getResources()
                            var text = "Hidden Apps"
                            if (resources != null) {
                                val localizedText = resources.getString(R.string.hidden_apps)
                                if (localizedText != null) {
                                    text = localizedText
                                }
                            }
                            hiddenAppsCount.setText("$count $text")
                        }
                    }
                }
            }
        }
    }
}
