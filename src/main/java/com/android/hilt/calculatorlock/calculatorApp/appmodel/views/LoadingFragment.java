/*
 * Splash fragment that advances once the device is offline or the splash ads are ready, and
 * otherwise waits on a restartable countdown. Every route forward goes through proceedToNext,
 * which posts a ScrollToTopRunnable on the main-thread handler with a 2000 ms delay, and onStop
 * drops any such post that has not run yet. onPause cancels the countdown and marks the pause, so
 * the next onResume checks network and ad state again and either advances or starts a new
 * countdown of intervalMs.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AdState;
import app.ads.AppUtils;
import app.binding.LoadingBinding;
import app.core.DailyPrefs;
import app.ui.BaseHiltFragment;
import app.ui.FragmentActionHandler;
import app.ui.FragmentCountdown;
import app.ui.LoadingActionListener;
import ui.LoadingBindingFactory;

import com.google.android.material.datepicker.e_2;
import com.google.android.ump.ConsentInformation;

import runnables.ScrollToTopRunnable;

public final class LoadingFragment extends BaseHiltFragment {
    public static final int zeroConstant = 0;

    public final long timeoutMs;

    /**
     * Bound to the main looper so posted steps run on the UI thread; onStop clears all of its
     * pending messages.
     */
    public final Handler mainHandler;

    public boolean unusedFlag;

    public SharedPreferences sharedPreferences;

    public AdState adsRepository;

    public ConsentInformation consentInfo;

    public FragmentCountdown splashTimer;

    /**
     * Set in onPause and not cleared in this class, so after the first pause every resume with a
     * countdown re-runs the ready checks.
     */
    public boolean isPaused;

    public DailyPrefs pendingTask;

    public boolean pendingFlag;

    /**
     * Length in ms of each countdown restarted by onResume.
     */
    public long intervalMs;

    public LoadingFragment() {
        // Pass factory for View Binding of this Fragment.
        super(LoadingBindingFactory.INSTANCE, 0);
        timeoutMs = 21000;
        intervalMs = 2000;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onBindingReleased(@NonNull ViewBinding binding) {
        LoadingBinding lb = (LoadingBinding) binding;
        AppUtils.runIfAlive(this, new FragmentActionHandler(11, this, lb));
    }

    @NonNull
    public SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        e_2.T("sharedPreferences");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adsRepository must already be set: after super.onDestroy, a null value ends in a thrown
        // exception instead of reaching the timer.
        AdState adsRepo = adsRepository;
        if (adsRepo != null) {
            adsRepo.setDisplayed(false);
            FragmentCountdown timer = splashTimer;
            if (timer != null) {
                timer.cancel();
                return;
            }
            return;
        }
        e_2.T("adsRepo");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the countdown from firing while in the background; the flag makes
        // onResume decide again.
        isPaused = true;
        FragmentCountdown timer = splashTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaused && splashTimer != null) {
            // Back from a pause: move on when offline or when the splash ads are ready,
            // otherwise restart the countdown.
            FragmentActivity activity = getActivity();
            if (activity != null && (!AppUtils.hasActiveConnection(activity))) {
                proceedToNext();
                return;
            }
            AdManager adManager = AdManager.INSTANCE;
            // Enters when no splash interstitial is ready or the language native ad is not cached.
            // Example: SPLASH_INTER_AD_SECOND ready with the native ad cached skips this block and
            // advances; SPLASH_INTER_AD ready without the native ad enters it.
            if (!adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD)
                && !adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_SECOND)
                && !adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_RESUME)
                || !adManager.isAdLoadedCached(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD)) {
                SharedPreferences prefs = getSharedPreferences();
                // With showLanguage set, one ready interstitial is enough to advance; without it
                // the fragment waits another intervalMs.
                if (prefs.getBoolean("showLanguage", false)
                    && (adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD)
                    || adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_SECOND)
                    || adManager.isAdReadyForShow(AdPlacement.SPLASH_INTER_AD_RESUME))) {
                    proceedToNext();
                    return;
                }
                long interval = intervalMs;
                FragmentCountdown timer = new FragmentCountdown(interval, this);
                splashTimer = timer;
                timer.start();
                return;
            }
            proceedToNext();
        } else {
            // Without a pause and a countdown, only the offline case advances here.
            FragmentActivity activity = getActivity();
            if (activity != null && (!AppUtils.hasActiveConnection(activity))) {
                proceedToNext();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing null removes every callback and message, including a proceedToNext post whose
        // 2000 ms have not elapsed.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void requestConsent() {
        AppUtils.runIfAlive(this, new LoadingActionListener(this, 0));
    }

    public void proceedToNext() {
        // Each call posts its own runnable, so two calls within 2000 ms schedule two runs.
        long delayMs = 2000;
        mainHandler.postDelayed(new ScrollToTopRunnable(this, 6), delayMs);
    }
}
