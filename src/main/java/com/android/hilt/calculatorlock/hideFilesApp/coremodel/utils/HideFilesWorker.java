/*
 * Runs one job per doWork: a fresh single-thread scheduler, kept in the scheduler field, repeats
 * ScreenActionCallback every half second while the worker thread waits for that scheduler to end.
 * onStopped shares the field, so when WorkManager stops the job the wait ends. Every path then
 * copies the database when SaveDB is set and reports success.
 */
package com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import actions.MediaFileHelper;
import app.ui.ScreenActionCallback;

/**
 * Worker enqueued (tag "Hide") around every hide, unhide, trash and restore: it polls the screen recorded by
 * BaseApp until ScreenActionCallback (mode 18) stops its scheduler, then copies the Hidden_Files database out
 * while SaveDB is set.
 */
public final class HideFilesWorker extends Worker {
    /**
     * Static, so every worker instance in the process shares it; it starts empty.
     */
    public static String currentScreen = "";
    public final Context appContext;
    public final MediaFileHelper mediaFileHelper;
    public final SharedPreferences sharedPreferences;
    public final Object adHolder;
    public final WorkManager workManager;
    public ScheduledExecutorService scheduler;

    public HideFilesWorker(Context appContext, WorkerParameters params, MediaFileHelper mediaFileHelper, SharedPreferences sharedPreferences, Object adHolder, WorkManager workManager) {
        super(appContext, params);
        this.appContext = appContext;
        this.mediaFileHelper = mediaFileHelper;
        this.sharedPreferences = sharedPreferences;
        this.adHolder = adHolder;
        this.workManager = workManager;
    }

    @Override
    public final Result doWork() {
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        this.scheduler = executorService;
        ScreenActionCallback callback = new ScreenActionCallback(this, 18);
        // A delay of 0 runs the first check at once; the fixed rate aims at one run every 500 ms.
        executorService.scheduleAtFixedRate(() -> callback.invoke(), 0L, 500L, TimeUnit.MILLISECONDS);
        try {
            // Returns once the scheduler has been shut down and its last run has ended, or after 9
            // minutes; the worker thread stays blocked until then.
            executorService.awaitTermination(9L, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            // An interrupt stops the polling at once; the copy step below still runs.
            executorService.shutdownNow();
        }
        if (this.sharedPreferences.getBoolean("SaveDB", false)) {
            this.mediaFileHelper.copyDatabaseToExternalStorage(this.appContext, this.sharedPreferences);
        }
        return Result.success();
    }

    @Override
    public final void onStopped() {
        ScheduledExecutorService executorService = this.scheduler;
        if (executorService != null) {
            // After shutdown the last poll finishes and the executor terminates, which releases
            // the wait in doWork.
            executorService.shutdown();
        }
    }
}
