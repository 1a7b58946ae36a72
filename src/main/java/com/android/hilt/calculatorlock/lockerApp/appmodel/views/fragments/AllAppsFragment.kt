/*
 * Shows the app list with a lock switch and a label per row, plus a native ad, and schedules the
 * background lock work. onAttach must run first, because it fills every injected field that the
 * later set-up and lifecycle calls read. A countdown of adsRepo.timerDuration runs only while the
 * screen is visible: onPause cancels it and sets timerStopped, and onResume clears that flag and
 * starts it again. onResume after a pause also reloads the apps through the view model. The
 * companion exposes startLockWorker and updateLockViews as static calls on a given fragment.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments

import android.content.SharedPreferences
import android.os.CountDownTimer
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel
import app.di.BaseFragment
import app.ui2.AppLockerAdapter
import app.binding.AllAppsBinding
import app.ads.AdState
import utils.gone
import app.ads.safeCall
import utils.visible
import app.adapter.DialogHelper
import app.prefs.saveBoolean
import ads.AdManager
import ads.AdPlacement
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutionException
import javax.inject.Inject

@AndroidEntryPoint
class AllAppsFragment : BaseFragment<AllAppsBinding>(AllAppsBinding::inflate) {

    @Inject
    lateinit var appListAdapter: AppLockerAdapter

    @Inject
    lateinit var appLockerViewExtensions: DialogHelper

    @Inject
    lateinit var adsRepo: AdState

    @Inject
    lateinit var worker: WorkManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val viewModel: AppLockerViewModel by viewModels()
    /**
     * Only onPause sets this flag, so the first onResume after creation neither restarts the
     * countdown nor reloads the apps.
     */
    private var paused = false
    val appList = mutableListOf<AppLockerModel>()

    /**
     * This is null whenever no countdown is live; onFinish, onPause and setAdShowTime reset it so
     * that onResume can tell whether to start a new one.
     */
    private var lockTimer: CountDownTimer? = null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        lockTimer = null
        loadNativeAd()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun enableLockAndSchedule(fragment: AllAppsFragment) = fragment.startLockWorker()

        @JvmStatic
        fun updateLockRow(fragment: AllAppsFragment, model: AppLockerModel, lockSwitch: SwitchCompat, lockedLabel: TextView?, unlockedLabel: TextView?) =
            fragment.updateLockViews(model, lockSwitch, lockedLabel, unlockedLabel)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = app.inject.ComponentManager(this).createComponent() as app.di.AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        // The same SharedPreferences instance is also stored in preferences, so both names read
        // and write one store.
        preferences = sharedPreferences
        adsRepo = component.component.adStateProvider.get() as AdState
        worker = component.component.workManagerProvider.get() as WorkManager
        // The adapter is built here from the application context and the preferences instead of
        // being taken from the component.
        appListAdapter = AppLockerAdapter(component.component.dataModule.applicationContext, sharedPreferences)
        appLockerViewExtensions = component.provideDataStore()
    }

    // The view model comes from the app's factory, as on the other screens.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    // The screen set-up: list, loader, row taps and toolbar buttons.
    override fun initViews(binding: AllAppsBinding) {
        app.ads.AppUtils.runIfActivityAlive(this, app.camera.DispatchLambda(28, binding, this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initializeVariables(binding: AllAppsBinding): Unit = binding.run {
        safeCall {
            loadNativeAd()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Cancelling here stops onFinish from firing while the screen is hidden.
        lockTimer?.cancel()
        lockTimer = null
        adsRepo.timerStopped = true
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared later in this block, so the work below runs once per pause.
        if (paused) {
            try {
                // The flag must be cleared before startLockTimer runs, because that method only
                // builds a timer while timerStopped is false; after a pause it is always true
                // here, so it is reset first and a fresh countdown starts.
                if (adsRepo.timerStopped) {
                    adsRepo.timerStopped = false
                    if (lockTimer == null) startLockTimer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            paused = false
            // This runs even when the timer code above throws, since that exception is caught and
            // only printed.
            viewModel.loadApps()
        }
    }

    fun startLockTimer() {
        // The earlier timer is cancelled first, so at most one countdown is ever live.
        lockTimer?.cancel()
        if (!adsRepo.timerStopped) {
            lockTimer = null
            lockTimer =
                object : CountDownTimer(adsRepo.timerDuration, 1) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // Setting timerStopped when the countdown ends means onResume will start a
                        // new countdown after the next pause.
                        lockTimer = null
                        adsRepo.timerStopped = true
                    }
                }.start()
        }
    }

    /**
     * Locks an app on the callback.
     */
    private val lockObserver: (String) -> Unit = {
        if (it.isNotEmpty()) viewModel.lock(it)
    }

    /**
     * Unlocks an app on the callback.
     */
    @JvmField val unlockObserver: (String) -> Unit = {
        if (it.isNotEmpty()) viewModel.unlock(it)
    }

    /**
     * Syncs the switch with the model's lock state and shows the matching label.
     */
    fun updateLockViews(
        model: AppLockerModel,
        lockSwitch: SwitchCompat,
        lockedLabel: TextView?,
        unlockedLabel: TextView?
    ) {
        lockSwitch.isChecked = model.isLocked
        if (model.isLocked) {
            unlockedLabel?.gone()
            lockedLabel?.visible()
        } else {
            lockedLabel?.gone()
            unlockedLabel?.visible()
        }
    }

    /**
     * Enables locking and schedules the lock worker unless one is already enqueued or running.
     */
    fun startLockWorker() {
        // Locking is marked as enabled before the scheduling check, so the flag is saved even if
        // the check fails.
        sharedPreferences.saveBoolean("Lock_Enabled", true)
        val workInfos = worker.getWorkInfosByTag("Locker")
        try {
            var running = false
            // get() blocks until WorkManager returns the list, and running becomes true if any
            // entry is ENQUEUED or RUNNING. For example, one SUCCEEDED entry and one ENQUEUED
            // entry give true, so nothing new is scheduled. An empty list leaves it false.
            for (workInfo in workInfos.get()) {
                val state = workInfo.state
                running = running or (state == WorkInfo.State.ENQUEUED) or (state == WorkInfo.State.RUNNING)
            }
            if (!running) {
                // Any finished, failed or cancelled "Locker" entries are cleared before one new
                // one-time request with the same tag is enqueued.
                worker.cancelAllWorkByTag("Locker")
                val request = OneTimeWorkRequest.Builder(AppLockWorker::class.java)
                    .addTag("Locker")
                    .build()
                worker.enqueue(request)
            }
        } catch (e: ExecutionException) {
            // If the lookup fails or is interrupted, no request is enqueued, and the error is only
            // printed.
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun loadNativeAd() {
        // Returns at once when the view is gone, which can happen when the countdown's callback
        // runs late.
        val currentBinding = this.binding ?: return

        AdManager.instance.loadNative(
            viewLifecycleOwner,
            AdPlacement.APP_LOCKER_NATIVE_AD,
            currentBinding.nativeAdContainer,
            {

            }, {
                // When the second callback fires, the ad container is hidden, so an empty slot
                // does not take up space.
                currentBinding.nativeAdContainer.gone()
            },
            null, null, null
        )
    }


}
