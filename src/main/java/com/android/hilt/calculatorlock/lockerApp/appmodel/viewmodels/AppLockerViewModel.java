/*
 * Holds the app-locker screen state. On creation it starts loading installed apps in a background
 * coroutine, and it keeps one lock-state flow per package name. Every lock change goes through
 * lockApp, whether it comes from lock, unlock, update or updateApp. lockApp first sets that
 * package's flow and then launches a background coroutine to apply the change. All coroutines run
 * in the view model's scope, so they are cancelled when the view model is cleared.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.adapter.AppLockerRepository;
import app.adapter.TaggedHolder;
import app.locker.LoadInstalledAppsCoroutine;
import app.locker.UpdateAppLockCoroutine;
import app.media2.MediaDispatcher;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;

import launcher.CoroutineLauncher;

import coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class AppLockerViewModel extends ViewModel {
    public final MediaDispatcher appRepository;
    public final MediaDispatcher lockRepository;
    public final MediaDispatcher preferencesRepository;
    public final MediaDispatcher usageRepository;
    public final AppLockerRepository repository;
    public final MediaDispatcher appListUseCase;
    public final TaggedHolder lockScope;
    public final TaggedHolder unlockScope;
    public final MutableLiveData appsLiveData;
    public final MediaDispatcher notificationRepository;
    public final MutableLiveData lockedAppsLiveData;
    /**
     * Filled lazily by isLockedFlow and never pruned, so a package keeps the same flow object for
     * the life of the view model.
     */
    public final HashMap<String, MutableStateFlow<Boolean>> lockedFlows = new HashMap<>();

    public AppLockerViewModel(MediaDispatcher appRepository, MediaDispatcher lockRepository, MediaDispatcher preferencesRepository, MediaDispatcher usageRepository, AppLockerRepository dispatcherProvider, MediaDispatcher appListUseCase, TaggedHolder lockScope, TaggedHolder unlockScope, MediaDispatcher notificationRepository) {
        this.appRepository = appRepository;
        this.lockRepository = lockRepository;
        this.preferencesRepository = preferencesRepository;
        this.usageRepository = usageRepository;
        this.repository = dispatcherProvider;
        this.appListUseCase = appListUseCase;
        this.lockScope = lockScope;
        this.unlockScope = unlockScope;
        this.notificationRepository = notificationRepository;
        this.appsLiveData = new MutableLiveData();
        this.lockedAppsLiveData = new MutableLiveData();
        // Loading starts during construction, after every field is assigned, because the coroutine
        // receives this view model.
        loadApps();
    }

    public final void loadApps() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.background, (scope, cont) -> new LoadInstalledAppsCoroutine(this).run(cont), 2);
    }

    /**
     * The lock state last asked for through lockApp for the package (false until then).
     */
    public final MutableStateFlow<Boolean> isLockedFlow(String packageName) {
        MutableStateFlow<Boolean> flow = lockedFlows.get(packageName);
        // The first query for a package creates a false flow and stores it, so later callers and
        // lockApp share that one instance.
        if (flow == null) {
            flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            lockedFlows.put(packageName, flow);
        }
        return flow;
    }

    public final void lockApp(AppLockerModel app) {
        // The flow is set before the update is launched, so observers see the new state at once,
        // even before the background coroutine has run.
        isLockedFlow(app.getAppPackage()).setValue(app.isLocked());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.background, (scope, cont) -> new UpdateAppLockCoroutine(this, app).run(cont), 2);
    }

    public final void lock(String packageName) {
        // Only the package name and the true flag come from the caller; the other fields are fixed
        // empty strings and zeros.
        lockApp(new AppLockerModel("", packageName, "", 0, true, 0L));
    }

    public final void unlock(String packageName) {
        lockApp(new AppLockerModel("", packageName, "", 0, false, 0L));
    }

    public final void update(AppLockerModel app) {
        lockApp(app);
    }

    public final void updateApp(AppLockerModel app) {
        lockApp(app);
    }
}
