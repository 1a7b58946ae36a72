/*
 * Sets up the application process by initializing Firebase and the ad manager, re-applying the
 * saved theme and language, planting an analytics-backed Timber tree, and giving WorkManager the
 * injected worker factory. It also registers itself for activity callbacks. These keep
 * currentActivity pointing at the last resumed activity and write each destroyed activity's class
 * name into HideFilesWorker.currentScreen.
 */
package com.android.hilt.calculatorlock.commonUtils.bases

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import timber.log.Timber

import app.ads.AnalyticsLogger
import app.ads.AppUtils
import app.di.ComponentApplication
import app.prefs.saveBoolean
import app.workers.AppWorkerFactory
import ads.AdManager

class BaseApp :
    ComponentApplication(),
    Configuration.Provider,
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    @Inject
    lateinit var logTree: AppWorkerFactory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The name is recorded even when the destroyed activity is not the current one.
        HideFilesWorker.currentScreen = activity.localClassName
        // Clearing only on an identity match keeps a newer resumed activity from being wiped when
        // an older one is destroyed later.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Set on each resume. Reset to null when that activity is destroyed.
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    companion object {
        /**
         * This is null before the first resume and after the tracked activity is destroyed.
         */
        var currentActivity: Activity? = null

    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        AdManager.instance.initialize(this, false, null)
        registerActivityLifecycleCallbacks(this)

        // sharedPreferences is lateinit, so it must already be injected at this point, or this
        // line throws UninitializedPropertyAccessException.
        sharedPreferences.saveBoolean("showLoading", true)

        // Reads the stored theme, defaulting to "System Default", and passes it back to
        // AppUtils.saveThemePreference on every process start.
        sharedPreferences.getString("APP_THEME", "System Default")?.let {
            AppUtils.saveThemePreference(
                sharedPreferences,
                it
            )
        }

        sharedPreferences.getString("Language_Code", "en")?.let {
            AppUtils.setAppLanguage(this, it)
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Timber.plant(AnalyticsLogger(firebaseAnalytics))

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    /**
     * WorkManager reads this when it initializes from the provider, so its workers are created
     * through logTree.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(logTree).build()
}
