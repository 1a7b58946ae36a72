package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.dao.CalculatorDao;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao.HideMediaDao;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotesDao;

import actions.MediaFileHelper;
import app.ads.AdsComponent;
import app.billing.ModelMapper;
import app.inject.BootCompleteReceiver_GeneratedInjector;
import app.inject.InjectorC;
import app.lockscreen.CameraXConfigProvider;
import app.media3.MediaHelper;
import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.e_2;
import data.DataComponent;
import dbmodules.ModuleHolder;
import generated.RuntimeInjector;
import memoize.DelegateProvider;
import memoize.ProviderUtil;
import modules.DataModule;
import provision.Provider2;
import singleton.ModuleComponent;

/**
 * The application-wide component. It owns the module instances and one provider for each index
 * from 0 to 25, each built from a ComponentProvider tagged with that index.
 */
public final class ApplicationComponent2
implements AdsComponent,
ApplicationComponent,
DataComponent,
ModuleComponent,
InjectorC,
BootCompleteReceiver_GeneratedInjector,
RuntimeInjector {
    public final ModelMapper appModule;
    public final DataModule dataModule;
    public final ModuleHolder dispatcherModule;
    public final ModelMapper hideMediaModule;
    public final ModelMapper lockModule;
    public final ModuleHolder notesModule;
    public final Provider2 preferencesProvider;
    public final ApplicationComponent2 self;
    public final Provider2 contextProvider;
    public final Provider2 appDatabaseProvider;
    public final Provider2 lockDaoProvider;
    public final Provider2 hideMediaDaoProvider;
    public final Provider2 calculatorDaoProvider;
    public final Provider2 notesDaoProvider;
    public final Provider2 hideMediaDbProvider;
    public final Provider2 vibratorProvider;
    public final Provider2 clockProvider;
    public final Provider2 cachedProvider;
    public final Provider2 hideMediaDatabaseProvider;
    public final Provider2 memoizedProvider;
    public final Provider2 hiddenAppsProvider;
    public final Provider2 notesDatabaseProvider;
    public final Provider2 provider15;
    public final Provider2 provider16;
    public final Provider2 provider17;
    public final Provider2 provider18;
    public final Provider2 provider19;
    public final Provider2 provider20;
    public final Provider2 provider21;
    public final Provider2 provider22;
    public final Provider2 provider23;
    public final Provider2 provider24;
    public final DataModule contextModule;
    public final Provider2 sharedPreferencesProvider;
    public final Provider2 workManagerProvider;
    public final Provider2 workProvider;
    public final Provider2 calculatorDbProvider;
    public final Provider2 pendingIntentProvider;
    public final Provider2 notificationManagerProvider;
    public final Provider2 usageStatsManagerProvider;
    public final Provider2 windowManagerProvider;
    public final Provider2 alarmManagerProvider;
    public final Provider2 tinyDbProvider;
    public final Provider2 appsRepositoryProvider;
    public final Provider2 consentInformationProvider;
    public final Provider2 activityManagerProvider;
    public final Provider2 devicePolicyManagerProvider;
    public final Provider2 prefsProvider;
    public final Provider2 adStateProvider;
    public final Provider2 adsRepoProvider;
    public final Provider2 adsRepositoryProvider;
    public final Provider2 interstitialAdHolderProvider;

    /**
     * The argument order differs from the field order. The second ModuleHolder becomes
     * dispatcherModule and the first becomes notesModule. Swapping them at a call site still
     * compiles but switches their roles.
     */
    public ApplicationComponent2(ModelMapper modelMapper, DataModule dataModule, ModuleHolder moduleHolder, ModuleHolder moduleHolder2, ModelMapper modelMapper2, ModelMapper modelMapper3) {
        this.self = this;
        this.appModule = modelMapper;
        this.dataModule = dataModule;
        this.dispatcherModule = moduleHolder2;
        this.hideMediaModule = modelMapper2;
        this.notesModule = moduleHolder;
        this.lockModule = modelMapper3;
        // The ComponentProviders differ only by index, so pairing a field with the wrong index
        // compiles but yields a different object. For example, calculatorDaoProvider uses 4 and
        // lockDaoProvider uses 5. The fields are not created in index order.
        this.preferencesProvider = ProviderUtil.provider(new ComponentProvider(this, 0));
        this.contextProvider = ProviderUtil.provider(new ComponentProvider(this, 1));
        this.appDatabaseProvider = ProviderUtil.provider(new ComponentProvider(this, 3));
        this.lockDaoProvider = ProviderUtil.provider(new ComponentProvider(this, 5));
        this.hideMediaDaoProvider = ProviderUtil.provider(new ComponentProvider(this, 6));
        this.calculatorDaoProvider = ProviderUtil.provider(new ComponentProvider(this, 4));
        this.notesDaoProvider = ProviderUtil.provider(new ComponentProvider(this, 7));
        this.hideMediaDbProvider = ProviderUtil.provider(new ComponentProvider(this, 8));
        this.vibratorProvider = ProviderUtil.provider(new ComponentProvider(this, 9));
        this.clockProvider = ProviderUtil.provider(new ComponentProvider(this, 10));
        // Indexes 2 and 11 are not passed through ProviderUtil.provider. The test skips wrapping
        // only when the provider is already a DelegateProvider or a ProviderUtil.
        Provider2 cached = new ComponentProvider(this, 2);
        Object uninitialized = DelegateProvider.UNINITIALIZED;
        // Wrap in a single-check provider unless it already caches
        if (!(cached instanceof DelegateProvider) && !(cached instanceof ProviderUtil)) {
            DelegateProvider delegateProvider = new DelegateProvider();
            // instance starts at the UNINITIALIZED sentinel rather than null.
            delegateProvider.instance = DelegateProvider.UNINITIALIZED;
            delegateProvider.delegate = cached;
            cached = delegateProvider;
        }
        this.cachedProvider = cached;
        this.hideMediaDatabaseProvider = ProviderUtil.provider(new ComponentProvider(this, 12));
        Provider2 memoized = new ComponentProvider(this, 11);
        if (!(memoized instanceof DelegateProvider) && !(memoized instanceof ProviderUtil)) {
            DelegateProvider delegateProvider = new DelegateProvider();
            delegateProvider.instance = DelegateProvider.UNINITIALIZED;
            delegateProvider.delegate = memoized;
            memoized = delegateProvider;
        }
        this.memoizedProvider = memoized;
        this.hiddenAppsProvider = ProviderUtil.provider(new ComponentProvider(this, 14));
        this.notesDatabaseProvider = ProviderUtil.provider(new ComponentProvider(this, 13));
        this.provider15 = ProviderUtil.provider(new ComponentProvider(this, 15));
        this.provider16 = ProviderUtil.provider(new ComponentProvider(this, 16));
        this.provider17 = ProviderUtil.provider(new ComponentProvider(this, 17));
        this.provider18 = ProviderUtil.provider(new ComponentProvider(this, 18));
        this.provider19 = ProviderUtil.provider(new ComponentProvider(this, 19));
        this.provider20 = ProviderUtil.provider(new ComponentProvider(this, 20));
        this.provider21 = ProviderUtil.provider(new ComponentProvider(this, 21));
        this.provider22 = ProviderUtil.provider(new ComponentProvider(this, 22));
        this.provider23 = ProviderUtil.provider(new ComponentProvider(this, 23));
        this.provider24 = ProviderUtil.provider(new ComponentProvider(this, 24));
        // The names the screens and workers read, on the providers of the objects they expect.
        this.contextModule = dataModule;
        this.sharedPreferencesProvider = this.preferencesProvider;
        this.workManagerProvider = this.contextProvider;
        this.workProvider = this.contextProvider;
        this.calculatorDbProvider = this.appDatabaseProvider;
        this.pendingIntentProvider = this.lockDaoProvider;
        this.notificationManagerProvider = this.hideMediaDaoProvider;
        this.usageStatsManagerProvider = this.notesDaoProvider;
        this.windowManagerProvider = this.hideMediaDbProvider;
        this.alarmManagerProvider = this.clockProvider;
        this.tinyDbProvider = this.hiddenAppsProvider;
        this.appsRepositoryProvider = this.notesDatabaseProvider;
        this.consentInformationProvider = this.provider15;
        this.activityManagerProvider = this.provider17;
        this.devicePolicyManagerProvider = this.provider18;
        this.prefsProvider = this.provider19;
        this.adStateProvider = ProviderUtil.provider(new ComponentProvider(this, 25));
        this.adsRepoProvider = this.adStateProvider;
        this.adsRepositoryProvider = this.adStateProvider;
        this.interstitialAdHolderProvider = this.calculatorDaoProvider;
    }

    /**
     * Each call builds a new MediaFileHelper. The result of hideMediaDao() is discarded, but the
     * call still reads the hide-media database through its provider before the cryptor is set.
     */
    public static MediaFileHelper createMediaFileHelper(ApplicationComponent2 applicationComponent2) {
        Context context = applicationComponent2.dataModule.applicationContext;
        c_2.q(context);
        MediaFileHelper mediaFileHelper = new MediaFileHelper(context);
        applicationComponent2.hideMediaDao();
        Context appContext = applicationComponent2.dataModule.applicationContext;
        c_2.q(appContext);
        SharedPreferences sharedPreferences = (SharedPreferences)applicationComponent2.preferencesProvider.get();
        // cryptor is assigned after construction, so the helper has no MediaHelper until this line
        // runs.
        mediaFileHelper.cryptor = new MediaHelper(appContext, sharedPreferences);
        return mediaFileHelper;
    }

    /**
     * The app lock, calculator and notes DAOs all come from the database behind
     * appDatabaseProvider. Only hideMediaDao uses a separate database. Calling getClass on the
     * module throws NullPointerException if that module was passed in as null.
     */
    public final AppLockDao appLockDao() {
        CalculatorDB calculatorDB = (CalculatorDB)this.appDatabaseProvider.get();
        this.dispatcherModule.getClass();
        e_2.q(calculatorDB, "appDB");
        AppLockDao appLockDao = calculatorDB.getAppLockDao();
        c_2.q(appLockDao);
        return appLockDao;
    }

    public final CalculatorDao calculatorDao() {
        CalculatorDB calculatorDB = (CalculatorDB)this.appDatabaseProvider.get();
        this.dispatcherModule.getClass();
        e_2.q(calculatorDB, "appDB");
        CalculatorDao calculatorDao = calculatorDB.getCalculatorDao();
        c_2.q(calculatorDao);
        return calculatorDao;
    }

    /**
     * Each call returns a new instance, with the application context assigned after construction.
     */
    public final CameraXConfigProvider createPermissionHelper() {
        Context context = this.dataModule.applicationContext;
        c_2.q(context);
        CameraXConfigProvider cameraXConfigProvider = new CameraXConfigProvider();
        cameraXConfigProvider.context = context;
        return cameraXConfigProvider;
    }

    public final HideMediaDao hideMediaDao() {
        HideMediaDB hideMediaDB = (HideMediaDB)this.hideMediaDatabaseProvider.get();
        this.hideMediaModule.getClass();
        e_2.q(hideMediaDB, "hideMediaDB");
        HideMediaDao hideMediaDao = hideMediaDB.getHideMediaDao();
        c_2.q(hideMediaDao);
        return hideMediaDao;
    }

    public final NotesDao notesDao() {
        CalculatorDB calculatorDB = (CalculatorDB)this.appDatabaseProvider.get();
        this.dispatcherModule.getClass();
        e_2.q(calculatorDB, "appDB");
        NotesDao notesDao = calculatorDB.getNotesDao();
        c_2.q(notesDao);
        return notesDao;
    }
}
