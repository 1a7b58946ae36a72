/*
 * Creates WorkManager workers with their dependencies passed in through constructors. createWorker
 * looks up a Provider by the worker's class name, takes an IndexedFactory from it and uses its
 * index to choose which worker to assemble from that factory owner's application component. Each
 * call builds its own stores, overlay and helper objects, so these are not shared between workers,
 * while whatever the component's providers return may be.
 */
package app.workers;

import android.app.AlarmManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.WindowManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker;
import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao;
import com.bumptech.glide.c_2;

import actions.MediaFileHelper;

import notification.NotificationBuilder;

import app.lockscreen.AlarmHolder;
import app.lockscreen.LockScreenHelper;
import app.lockscreen.LockScreenOverlay;

import app.di.ApplicationComponent2;
import app.di.ComponentProvider;
import app.di.IndexedFactory;

import app.di.ProviderMap;

import javax.inject.Provider;

import app.lock.LockStore;

import app.billing.ModelMapper;

import app.di.DataModule;

import app.adapter.DialogHelper;

import screen.ScreenReceiver;

import usecase.LockDependencies;
import usecase.UpdateTimeUseCase;

import app.media2.MediaDispatcher;

import java.util.Map;

public final class AppWorkerFactory extends WorkerFactory {
    /**
     * Keyed by worker class name; each value is a Provider that yields an IndexedFactory.
     */
    public final Map workerProviders;

    public AppWorkerFactory(ProviderMap workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext,
                                               String workerClassName,
                                               WorkerParameters workerParameters) {
        Provider workerProvider = (Provider) workerProviders.get(workerClassName);
        // Unknown class names return null, which tells WorkManager this factory does not create
        // that worker.
        if (workerProvider == null) {
            return null;
        }

        // The factory's index picks the worker type and its owner supplies the component whose
        // module provides the dependencies.
        IndexedFactory factory = (IndexedFactory) workerProvider.get();
        int id = factory.index;
        ComponentProvider provider = factory.owner;
        ListenableWorker worker;
        // Factory id 0 builds the app lock worker, any other id the hidden files worker
        switch (id) {
            case 0:
                {
                    // The worker and the overlay each get their own LockDependencies over a store
                    // built with 7 and their own UpdateTimeUseCase over one built with 10; the DAO
                    // is fetched anew for every store.
                    AppLockDao dao = provider.module.appLockDao();
                    LockStore lockStore = new LockStore(dao, 7);
                    LockDependencies lockDependencies = new LockDependencies(lockStore);
                    ApplicationComponent2 component = provider.module;
                    AppLockDao dao1 = component.appLockDao();
                    LockStore lockStore1 = new LockStore(dao1, 10);
                    UpdateTimeUseCase extraDependencies = new UpdateTimeUseCase(lockStore1);
                    // sharedPreferencesProvider is read three times, for the worker, the overlay
                    // and ScreenReceiver; whether these are one instance depends on the provider.
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                    // The notification builder gets the worker's appContext, while the overlay and
                    // the alarm holder get the component's applicationContext.
                    notification.NotificationBuilder adHolder = new notification.NotificationBuilder(appContext);
                    UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
                    Object companion = LockScreenOverlay.Companion;
                    DataModule contextModule = component.contextModule;
                    Context applicationContext = contextModule.applicationContext;
                    c_2.q(applicationContext);
                    WindowManager windowManager = (WindowManager) component.windowManagerProvider.get();
                    SharedPreferences overlayPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                    LockScreenHelper lockScreenHelper = component.lockScreenHelper();
                    Vibrator vibrator = (Vibrator) component.vibratorProvider.get();
                    // The vibrator reaches the overlay only wrapped in a MediaDispatcher.
                    MediaDispatcher mediaDispatcher = new MediaDispatcher(vibrator);
                    AppLockDao dao2 = component.appLockDao();
                    LockStore lockStore2 = new LockStore(dao2, 7);
                    LockDependencies overlayDependencies = new LockDependencies(lockStore2);
                    AppLockDao dao3 = component.appLockDao();
                    LockStore lockStore3 = new LockStore(dao3, 10);
                    UpdateTimeUseCase overlayExtraDependencies = new UpdateTimeUseCase(lockStore3);
                    AppLockDao dao4 = component.appLockDao();
                    LockStore lockStore4 = new LockStore(dao4, 4);
                    // A further store built with 4 and a ModelMapper built with 16 are set as
                    // fields on DialogHelper, which the overlay takes as its last argument.
                    ModelMapper modelMapper = new ModelMapper(16);
                    DialogHelper lockRepository = new DialogHelper();
                    lockRepository.store = lockStore4;
                    lockRepository.mapper = modelMapper;
                    // The overlay is assembled in full here, so every AppLockWorker gets its own
                    // LockScreenOverlay.
                    LockScreenOverlay overlay = new LockScreenOverlay(applicationContext, windowManager, overlayPreferences,
                            lockScreenHelper, mediaDispatcher, overlayDependencies, overlayExtraDependencies, lockRepository);
                    SharedPreferences settingsPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                    // ScreenReceiver and AlarmHolder are filled through fields after construction
                    // rather than through constructor arguments.
                    ScreenReceiver lockSettings = new ScreenReceiver();
                    lockSettings.preferences = settingsPreferences;
                    Context alarmContext = contextModule.applicationContext;
                    c_2.q(alarmContext);
                    AlarmManager alarmManager = (AlarmManager) component.alarmManagerProvider.get();
                    AlarmHolder alarmHolder = new AlarmHolder();
                    alarmHolder.context = alarmContext;
                    alarmHolder.alarmManager = alarmManager;
                    // Ten arguments in this order: context and parameters, the two use cases,
                    // preferences, notification builder, usage stats manager, overlay,
                    // ScreenReceiver and alarm holder.
                    worker = new AppLockWorker(appContext, workerParameters, lockDependencies, extraDependencies,
                            preferences, adHolder, usageStatsManager, overlay, lockSettings, alarmHolder);
                    break;
                }
            default:
                {
                    // Built from a MediaFileHelper made by the component's static method, shared
                    // preferences, the NotificationCompat.Builder from
                    // interstitialAdHolderProvider and the WorkManager from workProvider.
                    MediaFileHelper mediaFileHelper = ApplicationComponent2.createMediaFileHelper(provider.module);
                    ApplicationComponent2 component = provider.module;
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                    androidx.core.app.NotificationCompat.Builder adHolder = (androidx.core.app.NotificationCompat.Builder) component.interstitialAdHolderProvider.get();
                    WorkManager work = (WorkManager) component.workProvider.get();
                    worker = new HideFilesWorker(appContext, workerParameters, mediaFileHelper, preferences, adHolder, work);
                    break;
                }
        }
        // Both branches assign a newly constructed worker, so once a provider is found the result
        // is never null.
        return worker;
    }
}
