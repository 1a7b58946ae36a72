/*
 * Runs app-lock monitoring as a foreground WorkManager job. Construction registers a receiver for
 * the screen on, screen off and user-present broadcasts. startWork then sets a one-shot alarm for
 * LockCheckReceiver about three minutes ahead. It also starts a single-thread scheduler that runs
 * a screen callback every 100 ms, and it promotes the work with a foreground notification.
 * onStopped undoes this by cancelling the coroutine scope, shutting down the scheduler and
 * unregistering the receiver.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.worker;

import app.ads.AppUtils;
import app.ads.DelayedAction;
import app.adapter.CoroutineScopeProvider;
import lockcheck.LockCheckReceiver;
import app.lockscreen.AlarmHolder;
import app.lockscreen.LockScreenOverlay;
import app.ui.ScreenActionCallback;
import screen.ScreenReceiver;

import actions.NullFuture;
import com.google.common.util.concurrent.ListenableFuture;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.work.WorkerParameters;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;

import com.android.hilt.calculatorlock.launcher.base.compat.ReceiverCompat;

import com.google.android.material.datepicker.e_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import notification.NotificationBuilder;

import coroutines.Dispatchers;

import usecase.LockDependencies;
import usecase.UpdateTimeUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class AppLockWorker extends ListenableWorker {
    public final Context appContext;
    public final LockDependencies lockCheckUseCase;
    public final NotificationBuilder notificationBuilder;
    public final UsageStatsManager usageStatsManager;
    public final LockScreenOverlay windowManagerUtil;
    public final ScreenReceiver screenReceiver;
    public final AlarmHolder alarmUtil;
    public ScheduledExecutorService scheduler;
    /**
     * Set to 100 in the constructor, giving ten polls per second.
     */
    public final long pollIntervalMillis;
    public final CoroutineScope coroutineScope;

    /**
     * Static, so one value is shared by every worker instance in the process.
     */
    public static String lastForegroundApp = "";

    public AppLockWorker(Context appContext, WorkerParameters params, LockDependencies useCase, UpdateTimeUseCase updateTimeUseCase, SharedPreferences preferences, NotificationBuilder builder, UsageStatsManager usageStatsManager, LockScreenOverlay windowManagerUtil, ScreenReceiver screenReceiver, AlarmHolder alarmUtil) {
        super(appContext, params);
        this.appContext = appContext;
        this.lockCheckUseCase = useCase;
        this.notificationBuilder = builder;
        this.usageStatsManager = usageStatsManager;
        this.windowManagerUtil = windowManagerUtil;
        this.screenReceiver = screenReceiver;
        this.alarmUtil = alarmUtil;
        this.pollIntervalMillis = 100L;
        this.coroutineScope = CoroutineScopeProvider.create(Dispatchers.background);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(getApplicationContext(), screenReceiver, filter);
            return;
        }
        getApplicationContext().registerReceiver(screenReceiver, filter);
    }

    @Override
    public final void onStopped() {
        super.onStopped();
        CoroutineScopeProvider.cancel(this.coroutineScope, null);
        // The poll runs on its own scheduler, so a stopped worker stops it here.
        if (this.scheduler != null) this.scheduler.shutdown();
        try {
            // Catching the exception lets a repeated stop pass without crashing.
            getApplicationContext().unregisterReceiver(this.screenReceiver);
        } catch (IllegalArgumentException ignored) {
            // receiver was not registered
        }
    }

    @Override
    public final ListenableFuture startWork() {
        PendingIntent pendingIntent;
        AlarmHolder alarmHolder = this.alarmUtil;
        Context context = alarmHolder.context;
        Intent intent = new Intent(context, LockCheckReceiver.class);
        if (Build.VERSION.SDK_INT >= 31) {
            // Request code 1001 with the same intent yields one PendingIntent, so setting the
            // alarm again replaces the earlier one instead of adding another. API 31+ passes
            // FLAG_MUTABLE; older versions pass FLAG_UPDATE_CURRENT.
            pendingIntent = PendingIntent.getBroadcast(context, 1001, intent, 33554432);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 1001, intent, 134217728);
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        // Fields 13, 14 and 12 are SECOND, MILLISECOND and MINUTE. The time is cut to the start of
        // the minute and moved three minutes on, so 10:15:42.300 becomes 10:18:00.000, which lands
        // two to three minutes ahead.
        instance.set(13, 0);
        instance.set(14, 0);
        instance.add(12, 3);
        Log.d("alarm", "started");
        long timeInMillis = instance.getTimeInMillis();
        boolean loggingEnabled = AppUtils.debugEnabled;
        Date date = new Date(timeInMillis);
        // The formatted text only feeds the log line; the alarm uses the raw millis.
        String formattedTime = new SimpleDateFormat("dd-MM-yyyy - hh:mm:ss a").format(date);
        Log.d("alarm_time", formattedTime);
        // Type 0 is RTC_WAKEUP, so the alarm fires at wall-clock time and wakes the device.
        alarmHolder.alarmManager.set(0, instance.getTimeInMillis(), pendingIntent);
        ScreenActionCallback screenActionCallback = new ScreenActionCallback(this, 25);
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        this.scheduler = scheduledExecutorService;
        if (scheduledExecutorService == null) {
            e_2.T("scheduler");
            throw null;
        }
        // Starts immediately and then repeats every pollIntervalMillis. At a fixed rate a slow run
        // delays the next one, but runs never overlap on this single thread.
        scheduledExecutorService.scheduleAtFixedRate(new DelayedAction(screenActionCallback, 9), 0L, this.pollIntervalMillis, TimeUnit.MILLISECONDS);
        // Up to API 33 the foreground info carries type 0; above that it carries 1073741824,
        // FOREGROUND_SERVICE_TYPE_SPECIAL_USE. Both branches use notification id 393.
        if (Build.VERSION.SDK_INT <= 33) {
            Notification notification = this.notificationBuilder.build();
            setForegroundAsync(new ForegroundInfo(393, notification, 0));
        } else {
            Notification notification2 = this.notificationBuilder.build();
            setForegroundAsync(new ForegroundInfo(393, notification2, 1073741824));
        }
        return new NullFuture(1);
    }
}
