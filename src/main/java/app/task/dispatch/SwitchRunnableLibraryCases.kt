package app.task.dispatch

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import java.util.Arrays
import java.util.Random

import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker

import barcompat.WindowApi30

import app.binding.LockScreenBinding as KeyInputBinding
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment
import com.android.hilt.calculatorlock.launcher.base.ItemInfo
import com.android.hilt.calculatorlock.launcher.base.Launcher
import com.android.hilt.calculatorlock.launcher.base.popup.PopupContainerWithArrow
import com.android.hilt.calculatorlock.launcher.base.popup.PopupPopulator
import com.android.hilt.calculatorlock.launcher.base.util.ListViewHighlighter
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.calculatorphotovault.secretcalculator.apphider.R

import compat.CompatActivity
import compat.ContextTask
import compat.DecorActionBar
import compat.SerialTaskExecutor

import displaycompat.LayoutParamsHelper

import foreground.ForegroundUpdateTask

import insets.InsetsHelper
import insets.SystemBarsController

import invalidation.InvalidationClient

import limits.WorkTimeLimiter

import listenable.ObservableFuture

import app.lockscreen.LockScreenOverlay as KeyEntryScreen
import app.di.BaseFragment

import sysui.SystemUiFlags

import tasks.IndexedTask

import trackers.ConstraintStateTracker

import tracking.StateListener

import ui.UiExtensions

import workfuture.CancelledState
import workfuture.SettableResult

import workrunner.WorkLauncherImpl
import workrunner.WorkTaskRunner

/**
 * Branches moved out of [SwitchRunnable] (ids 0-7, 10-13, 15 and above): they reach only library
 * internals (ProfileInstaller, Room invalidation, WorkManager, AppLovin) or Launcher3 classes that
 * are not in this repository, and no app code posts these ids. Kept verbatim; this file stays on
 * build/excluded.txt.
 */
class SwitchRunnableLibraryCases(val id: Int, val arg1: Any?, val arg2: Any?) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val profileInstallerInitializer = arg1 as ProfileInstallerInitializer

                val context = arg2 as Context

                // The async handler is used only on SDK 28 and above. Older releases get a plain
                // handler on the main looper.
                val idleHandler =
                    if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.createAsync(Looper.getMainLooper()) else Handler(
                        Looper.getMainLooper()
                    )
                // Base delay of 5 seconds plus a random extra of up to one second.
                val delay = Random().nextInt(1000.coerceAtLeast(1)) + 5000
                idleHandler.postDelayed(ContextTask(context, 1), delay.toLong())
            }
            1 -> {
                val client = arg1 as InvalidationClient

                val tables = arg2 as Array<String>

                val invalidationTracker = client.tracker
                // The observers get a copy of the array, so later writes to the caller's array
                // cannot reach them.
                val tableNames = Arrays.copyOf(tables, tables.size)
                val observers = invalidationTracker.observerMap
                // The loop holds observerMap's monitor. Code that changes the map has to lock the
                // same object for the loop to see a stable map.
                synchronized(observers) {
                    for ((observer, wrapper) in observers) {
                        // Remote observers are skipped here; only local ones are notified.
                        if (!observer.isRemote()) {
                            wrapper.notifyByTableNames(tableNames)
                        }
                    }
                }
            }
            2 -> {
                val command = arg1 as Runnable
                val executor = arg2 as SerialTaskExecutor

                try {
                    command.run()
                } finally {
                    // Running scheduleNext in finally keeps the serial queue moving even when
                    // command throws. Without it, one failing task would leave every later task
                    // queued forever.
                    executor.scheduleNext()
                }
            }
            3 -> {
                val runner = arg1 as WorkTaskRunner

                val propagatedFrom = arg2 as ObservableFuture

                // Cancellation is passed on only when the runner's result is already cancelled;
                // otherwise propagatedFrom is left alone.
                if (runner.resultFuture.value is CancelledState) {
                    propagatedFrom.cancel(true)
                }
            }
            4 -> {
                val limiter = arg1 as WorkTimeLimiter

                val token = arg2 as WorkToken

                (limiter.launcher as WorkLauncherImpl).stopWork(token, 3)
            }
            5 -> {
                val listeners = arg1 as List<StateListener>

                val tracker = arg2 as ConstraintStateTracker
                for (listener in listeners) {
                    listener.onStateChanged(tracker.currentState)
                }
            }
            6 -> {
                val task = arg1 as ForegroundUpdateTask

                val result = arg2 as SettableResult

                // If the task's future was cancelled, the result is cancelled too instead of
                // waiting on foreground info.
                if (task.future.value !is CancelledState) {
                    result.setFuture(task.worker.getForegroundInfoAsync())
                } else {
                    result.cancel(true)
                }
            }
            7 -> {
                val worker = arg1 as ConstraintTrackingWorker

                val innerFuture = arg2 as ObservableFuture

                // Reading worker.d and setting the future happen under worker.c, so code that
                // holds the same lock cannot run between the check and the set.
                synchronized(worker.c) {
                    if (!worker.d) {
                        worker.future.setFuture(innerFuture)
                    } else {
                        worker.future.set(androidx.work.ListenableWorker.Result.Retry())
                    }
                    Unit
                }
            }
            10 -> {
                val fragment = arg1 as DockFragment

                val x = arg2 as kotlin.jvm.internal.Ref.IntRef

                UiExtensions.runSafely(fragment, IndexedTask(26, fragment, x))
            }
            11 -> {
                PopupPopulator.bindItems(arg1 as PopupContainerWithArrow<*>, arg2 as List<ItemInfo?>)
            }
            12 -> {
                PopupPopulator.refreshItem(arg1 as Launcher, arg2 as ItemInfo)
            }
            13 -> {
                ListViewHighlighter.highlight(arg1 as ListViewHighlighter, arg2 as View)
            }
            15 -> {
                AppLovinFullscreenActivity.a(arg1 as AppLovinFullscreenActivity, arg2 as Long)
            }
            16 -> {
                com.applovin.impl.adview.a_2.r(arg1 as com.applovin.impl.adview.a_2, arg2 as AppLovinAd)
            }
            17 -> {
                com.applovin.impl.adview.a_2.n(arg1 as com.applovin.impl.adview.a_2, arg2 as WebView)
            }
            18 -> {
                com.applovin.impl.adview.a_2.e(arg1 as com.applovin.impl.adview.a_2, arg2 as MotionEvent)
            }
            19 -> {
                AppLovinAdServiceImpl.c(arg1 as AppLovinAdServiceImpl, arg2 as p9_2)
            }
            20 -> {
                NativeCrashReporter.a(arg1 as NativeCrashReporter, arg2 as com.applovin.impl.sdk.e_2.b_2)
            }
            21 -> {
                com.applovin.impl.sdk.i_2.a(arg1 as com.applovin.impl.sdk.i_2, arg2 as Activity)
            }
            22 -> {
                com.applovin.impl.sdk.i_2.d(arg1 as com.applovin.impl.sdk.i_2, arg2 as String)
            }
            23 -> {
                com.applovin.impl.sdk.j_2.i(
                    arg1 as com.applovin.impl.sdk.j_2,
                    arg2 as AppLovinSdkInitializationConfiguration
                )
            }
            24 -> {
                com.applovin.impl.sdk.k_2.b(
                    arg1 as com.applovin.impl.sdk.k_2,
                    arg2 as AppLovinBidTokenCollectionListener
                )
            }
            25 -> {
                com.applovin.impl.sdk.m_2.b(arg1 as com.applovin.impl.sdk.m_2, arg2 as Long)
            }
            26 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    arg1 as com.applovin.impl.sdk.nativeAd.b_2,
                    arg2 as AppLovinNativeAdImpl
                )
            }
            27 -> {
                com.applovin.impl.sdk.q_2.e(arg1 as com.applovin.impl.sdk.q_2, arg2 as List<*>)
            }
            28 -> {
                com.applovin.impl.sdk.q_2.c(arg1 as com.applovin.impl.sdk.q_2, arg2 as String)
            }
            else -> {
                com.applovin.impl.sdk.q_2.a(arg1 as com.applovin.impl.sdk.q_2, arg2 as GetTopicsRequest)
            }
        }
    }
}
