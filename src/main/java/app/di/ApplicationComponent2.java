/*
 * Root object of the dependency graph. It keeps the module instances it was built with and creates
 * one lazily evaluated provider per ComponentProvider index, then exposes many of those providers
 * again under second field names. AppViewModelFactory and AppComponentImpl reach shared objects by
 * calling get() on these fields. Every DoubleCheck-wrapped field therefore yields a single
 * instance for the life of this component. The DAO and helper methods combine those providers with
 * the application context from DataModule, and they fetch or build their results on each call
 * rather than storing them.
 */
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
import app.inject.AdsComponent;
import app.billing.ModelMapper;
import app.inject.BootCompleteReceiver_GeneratedInjector;
import app.inject.InjectorC;
import app.lockscreen.CameraXConfigProvider;
import app.lockscreen.LockScreenHelper;
import app.media3.MediaHelper;
import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.e_2;
import app.inject.DataComponent;
import app.di.ModuleHolder;
import dagger.hilt.internal.GeneratedComponent;
import app.di.DelegateProvider;
import dagger.internal.DoubleCheck;
import app.di.DataModule;
import javax.inject.Provider;
import app.inject.ModuleComponent;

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
GeneratedComponent,
dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ModelMapper appModule;
    public final DataModule dataModule;
    public final ModuleHolder dispatcherModule;
    public final ModelMapper hideMediaModule;
    public final ModelMapper lockModule;
    public final ModuleHolder notesModule;
    /**
     * Index 0; every shown caller casts its value to SharedPreferences.
     */
    public final Provider preferencesProvider;
    public final ApplicationComponent2 self;
    public final Provider contextProvider;
    /**
     * Index 3; callers cast its value to CalculatorDB, and appLockDao, calculatorDao and notesDao
     * all draw from this one database.
     */
    public final Provider appDatabaseProvider;
    public final Provider lockDaoProvider;
    public final Provider hideMediaDaoProvider;
    public final Provider calculatorDaoProvider;
    public final Provider notesDaoProvider;
    /**
     * Index 8. hideMediaDao() does not read this field; it reads hideMediaDatabaseProvider (index
     * 12).
     */
    public final Provider hideMediaDbProvider;
    /**
     * Index 9; AppViewModelFactory casts its value to Vibrator.
     */
    public final Provider vibratorProvider;
    public final Provider clockProvider;
    /**
     * Index 2, wrapped in a DelegateProvider instead of DoubleCheck; the constructor shows how.
     */
    public final Provider cachedProvider;
    /**
     * Index 12; hideMediaDao() casts its value to HideMediaDB.
     */
    public final Provider hideMediaDatabaseProvider;
    /**
     * Index 11, wrapped the same way as cachedProvider.
     */
    public final Provider memoizedProvider;
    public final Provider hiddenAppsProvider;
    public final Provider notesDatabaseProvider;
    /**
     * Indexes 15 to 24 are kept under numbered names. Most are also reused under descriptive names
     * at the end of the constructor, but provider16 is kept only under its own name.
     */
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    /**
     * contextModule and applicationContextModule are the same DataModule object as dataModule.
     */
    public final DataModule contextModule;
    public final DataModule applicationContextModule;
    /**
     * From here on, fields are aliases: each holds the same Provider object as an earlier field,
     * so the value it yields and caches is shared with that field rather than built again.
     */
    public final Provider sharedPreferencesProvider;
    public final Provider workManagerProvider;
    public final Provider workProvider;
    public final Provider calculatorDbProvider;
    public final Provider pendingIntentProvider;
    public final Provider notificationManagerProvider;
    public final Provider usageStatsManagerProvider;
    public final Provider windowManagerProvider;
    public final Provider alarmManagerProvider;
    public final Provider tinyDbProvider;
    public final Provider appsRepositoryProvider;
    public final Provider consentInformationProvider;
    public final Provider activityManagerProvider;
    public final Provider devicePolicyManagerProvider;
    public final Provider prefsProvider;
    /**
     * The only alias group with a provider of its own: index 25, created in the constructor and
     * shared with adsRepoProvider and adsRepositoryProvider.
     */
    public final Provider adStateProvider;
    public final Provider adsRepoProvider;
    public final Provider adsRepositoryProvider;
    public final Provider interstitialAdHolderProvider;
    public final Provider fileScanStateProvider;
    public final Provider audioScanStateProvider;
    public final Provider documentScanStateProvider;
    public final Provider photoScanStateProvider;
    public final Provider videoScanStateProvider;

    /**
     * Parameter order matters. The first ModuleHolder becomes notesModule and the second becomes
     * dispatcherModule. The three ModelMappers become appModule, hideMediaModule and lockModule,
     * in that order. Swapping same-typed arguments still compiles but rewires the graph.
     */
    public ApplicationComponent2(ModelMapper modelMapper, DataModule dataModule, ModuleHolder moduleHolder, ModuleHolder moduleHolder2, ModelMapper modelMapper2, ModelMapper modelMapper3) {
        // self and the ComponentProvider arguments hand this component out before the constructor
        // finishes. The constructor itself makes no get() call, so nothing is built until first
        // use.
        this.self = this;
        this.appModule = modelMapper;
        this.dataModule = dataModule;
        this.dispatcherModule = moduleHolder2;
        this.hideMediaModule = modelMapper2;
        this.notesModule = moduleHolder;
        this.lockModule = modelMapper3;
        // DoubleCheck.provider makes the first get() build the value; later calls return that same
        // object. Assignment order does not follow index order (index 4 is assigned after 5 and
        // 6), because each field is tied to its index, not to its position here.
        this.preferencesProvider = DoubleCheck.provider(new ComponentProvider(this, 0));
        this.contextProvider = DoubleCheck.provider(new ComponentProvider(this, 1));
        this.appDatabaseProvider = DoubleCheck.provider(new ComponentProvider(this, 3));
        this.lockDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 5));
        this.hideMediaDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 6));
        this.calculatorDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 4));
        this.notesDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 7));
        this.hideMediaDbProvider = DoubleCheck.provider(new ComponentProvider(this, 8));
        this.vibratorProvider = DoubleCheck.provider(new ComponentProvider(this, 9));
        this.clockProvider = DoubleCheck.provider(new ComponentProvider(this, 10));
        // Indexes 2 and 11 are not passed through DoubleCheck.provider. The test skips wrapping
        // only when the provider is already a DelegateProvider or a DoubleCheck.
        Provider cached = new ComponentProvider(this, 2);
        Object uninitialized = DelegateProvider.UNINITIALIZED;
        // Wrap in a single-check provider unless it already caches
        if (!(cached instanceof DelegateProvider) && !(cached instanceof DoubleCheck)) {
            // When this branch runs, the new DelegateProvider starts with instance set to
            // UNINITIALIZED and with the index-2 ComponentProvider as its delegate. The local is
            // then replaced, so the field stores the wrapper.
            DelegateProvider delegateProvider = new DelegateProvider();
            delegateProvider.instance = DelegateProvider.UNINITIALIZED;
            delegateProvider.delegate = cached;
            cached = delegateProvider;
        }
        this.cachedProvider = cached;
        this.hideMediaDatabaseProvider = DoubleCheck.provider(new ComponentProvider(this, 12));
        Provider memoized = new ComponentProvider(this, 11);
        // Same wrapping test and wrapper as for index 2, applied to index 11.
        if (!(memoized instanceof DelegateProvider) && !(memoized instanceof DoubleCheck)) {
            DelegateProvider delegateProvider = new DelegateProvider();
            delegateProvider.instance = DelegateProvider.UNINITIALIZED;
            delegateProvider.delegate = memoized;
            memoized = delegateProvider;
        }
        this.memoizedProvider = memoized;
        // Index 14 goes to hiddenAppsProvider and index 13 to notesDatabaseProvider; field names
        // here do not follow index order.
        this.hiddenAppsProvider = DoubleCheck.provider(new ComponentProvider(this, 14));
        this.notesDatabaseProvider = DoubleCheck.provider(new ComponentProvider(this, 13));
        this.provider15 = DoubleCheck.provider(new ComponentProvider(this, 15));
        this.provider16 = DoubleCheck.provider(new ComponentProvider(this, 16));
        this.provider17 = DoubleCheck.provider(new ComponentProvider(this, 17));
        this.provider18 = DoubleCheck.provider(new ComponentProvider(this, 18));
        this.provider19 = DoubleCheck.provider(new ComponentProvider(this, 19));
        this.provider20 = DoubleCheck.provider(new ComponentProvider(this, 20));
        this.provider21 = DoubleCheck.provider(new ComponentProvider(this, 21));
        this.provider22 = DoubleCheck.provider(new ComponentProvider(this, 22));
        this.provider23 = DoubleCheck.provider(new ComponentProvider(this, 23));
        this.provider24 = DoubleCheck.provider(new ComponentProvider(this, 24));
        // The names the screens and workers read, on the providers of the objects they expect.
        this.contextModule = dataModule;
        this.applicationContextModule = dataModule;
        // Each alias copies a reference, so it must come after the field it copies. Assigned
        // earlier, this.field would still be null and the alias would stay null for good.
        this.sharedPreferencesProvider = this.preferencesProvider;
        this.workManagerProvider = this.contextProvider;
        this.workProvider = this.contextProvider;
        this.calculatorDbProvider = this.appDatabaseProvider;
        // Aliases are by reference only: pendingIntentProvider yields whatever index 5 produces,
        // the same object lockDaoProvider returns.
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
        // Index 25 is created here rather than with the other indexes, so the two aliases that
        // follow must stay after this line.
        this.adStateProvider = DoubleCheck.provider(new ComponentProvider(this, 25));
        this.adsRepoProvider = this.adStateProvider;
        this.adsRepositoryProvider = this.adStateProvider;
        this.interstitialAdHolderProvider = this.calculatorDaoProvider;
        // The media pickers' scan states, one per media type (ComponentProvider 20 to 24).
        this.fileScanStateProvider = this.provider20;
        this.audioScanStateProvider = this.provider21;
        this.documentScanStateProvider = this.provider22;
        this.photoScanStateProvider = this.provider23;
        this.videoScanStateProvider = this.provider24;
    }

    /**
     * Builds a MediaFileHelper over the application context and gives it a MediaHelper as its
     * cryptor. The MediaHelper is built from the same context and the index-0 SharedPreferences. A
     * new helper and a new MediaHelper are made on every call, while the preferences object is the
     * shared cached one.
     */
    public static MediaFileHelper createMediaFileHelper(ApplicationComponent2 applicationComponent2) {
        Context context = applicationComponent2.dataModule.applicationContext;
        c_2.q(context);
        MediaFileHelper mediaFileHelper = new MediaFileHelper(context);
        // Going through hideMediaDao() reaches the index-12 DoubleCheck provider, so the
        // HideMediaDB is created here on first use if no earlier call made it.
        applicationComponent2.hideMediaDao();
        Context appContext = applicationComponent2.dataModule.applicationContext;
        c_2.q(appContext);
        SharedPreferences sharedPreferences = (SharedPreferences)applicationComponent2.preferencesProvider.get();
        // cryptor is set after construction, so callers only ever receive the helper with this
        // field already filled.
        mediaFileHelper.cryptor = new MediaHelper(appContext, sharedPreferences);
        return mediaFileHelper;
    }

    /**
     * Called during a screen's field injection, before the application context is read. The value
     * built here is not kept: only the hide-media DAO is obtained, so its database is opened
     * through its provider before the screen loads.
     */
    public final void prepareDependencies() {
        hideMediaDao();
    }

    /**
     * Takes the DAO from the index-3 database. DoubleCheck means the database is created once and
     * shared with calculatorDao and notesDao, while its DAO getter is called afresh on each call.
     */
    public final AppLockDao appLockDao() {
        CalculatorDB calculatorDB = (CalculatorDB)this.appDatabaseProvider.get();
        // getClass() on a null dispatcherModule throws NullPointerException, so this acts as a
        // null guard on that module before the DAO is read.
        this.dispatcherModule.getClass();
        e_2.q(calculatorDB, "appDB");
        AppLockDao appLockDao = calculatorDB.getAppLockDao();
        c_2.q(appLockDao);
        return appLockDao;
    }

    public final CalculatorDao calculatorDao() {
        CalculatorDB calculatorDB = (CalculatorDB)this.appDatabaseProvider.get();
        // Same null guard on dispatcherModule as in appLockDao.
        this.dispatcherModule.getClass();
        e_2.q(calculatorDB, "appDB");
        CalculatorDao calculatorDao = calculatorDB.getCalculatorDao();
        c_2.q(calculatorDao);
        return calculatorDao;
    }

    /**
     * Each call builds a new CameraXConfigProvider with only its context field set; nothing here
     * is cached.
     */
    public final CameraXConfigProvider createPermissionHelper() {
        Context context = this.dataModule.applicationContext;
        c_2.q(context);
        CameraXConfigProvider cameraXConfigProvider = new CameraXConfigProvider();
        cameraXConfigProvider.context = context;
        return cameraXConfigProvider;
    }

    /**
     * A new helper for each app-lock overlay the worker factory builds.
     */
    public final LockScreenHelper lockScreenHelper() {
        return new LockScreenHelper();
    }

    /**
     * Unlike the other DAO methods, this one reads the index-12 database through
     * hideMediaDatabaseProvider and guards hideMediaModule rather than dispatcherModule.
     */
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
        // Same null guard on dispatcherModule as in appLockDao; the database is the same shared
        // index-3 instance.
        this.dispatcherModule.getClass();
        e_2.q(calculatorDB, "appDB");
        NotesDao notesDao = calculatorDB.getNotesDao();
        c_2.q(notesDao);
        return notesDao;
    }

    // Hilt's fragment context check asks the application component for this flag set; no module
    // adds to it, so the fix stays enabled.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet() is the shared immutable empty set, so a caller that tries to add
        // to the result gets UnsupportedOperationException.
        return java.util.Collections.emptySet();
    }
}
