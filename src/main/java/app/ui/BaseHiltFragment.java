/*
 * Serves as a shared base for three fragments, chosen by kind. When fields are filled, kind 0
 * casts itself to LoadingFragment, kind 1 to DashboardFragment and any other value to
 * FileManagerFragment. On attach it lets the superclass attach first, then wraps the host context
 * in a HiltContextWrapper once, then fills the concrete fragment's fields one time. Those fields
 * come from the component reached through componentObject, which builds its ComponentManager
 * lazily under a lock. getContext returns that wrapper, and onGetLayoutInflater returns an
 * inflater built on a fresh wrapper, so subclasses see wrapped contexts rather than the plain host
 * context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ads.AdState;
import app.component.ComponentManagerHolder;
import launcher.CoroutineLauncher;
import app.dashboard.DashboardFragmentComponent;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;
import app.filemanager.FileManagerFragmentComponent;
import app.filemanager.FileListAdapter;
import kotlin.jvm.functions.Function3;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import app.media.HideMediaRepository;
import app.adapter.TaggedHolder;
import app.media3.MediaHelper;
import app.prefs.SharedPrefsHolder;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment;
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao.HideMediaDao;
import com.google.android.ump.ConsentInformation;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements ComponentManagerHolder {
    /**
     * Holds the wrapper built around the host context. It is null until the first init call and is
     * never replaced after that, so every later getContext returns the same object.
     */
    public HiltContextWrapper componentManager;
    /**
     * Set from c_2.N on the host context when the wrapper is built. While it is true, getContext
     * builds and returns the wrapper even if the superclass context is null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * ComponentManager created on another thread.
     */
    public volatile ComponentManager componentHolder;
    /**
     * Drives every switch below and must match the runtime subclass (0, 1, or anything else); a
     * mismatch makes the casts in injectFields throw ClassCastException.
     */
    public final int kind;
    /**
     * Monitor used only by generatedComponent, so that componentHolder is created at most once.
     */
    public final Object lock = new Object();
    /**
     * Guards injectFields so repeated attaches do not refill fields; nothing in this class resets
     * it.
     */
    public boolean injected = false;

    /**
     * inflate is passed to BaseFragment unchanged, and kind stays fixed for the life of the
     * instance.
     */
    public BaseHiltFragment(Function3 inflate, int kind) {
        super(inflate);
        this.kind = kind;
    }

    /**
     * Uses double-checked locking. The first check skips the lock once the holder is set; the
     * second stops two threads that both saw null from each building a manager. All three branches
     * are identical, so kind does not change the result.
     */
    public final ComponentManager generatedComponent() {
        switch (this.kind) {
            case 0:
                if (this.componentHolder == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponentManager();
                        }
                    }
                }
                return this.componentHolder;
            case 1:
                if (this.componentHolder == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponentManager();
                        }
                    }
                }
                return this.componentHolder;
            default:
                if (this.componentHolder == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponentManager();
                        }
                    }
                }
                return this.componentHolder;
        }
    }

    /**
     * Each branch gets the component object and casts it to the kind's component interface, then
     * to AppComponentImpl to reach its ApplicationComponent2. It then copies provider values into
     * fields of this fragment, cast to its concrete class. The shared-preferences provider is
     * queried again for each field that needs it, so whether those fields share one object depends
     * on that provider's scope.
     */
    public final void injectFields() {
        switch (this.kind) {
            case 0: {
                if (!this.injected) {
                    // The flag is set before any field is filled, so if a provider throws, later
                    // calls skip injection and the fields stay partly filled.
                    this.injected = true;
                    LoadingFragmentComponent component = (LoadingFragmentComponent) componentObject();
                    LoadingFragment fragment = (LoadingFragment) this;
                    ApplicationComponent2 appComponent = ((AppComponentImpl) component).component;
                    fragment.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                    fragment.adsRepository = (AdState) appComponent.adStateProvider.get();
                    fragment.consentInfo = (ConsentInformation) appComponent.consentInformationProvider.get();
                    fragment.sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                }
                return;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    // The fragment-level component supplies the two store objects. The application
                    // component supplies preferences, ad state, consent information, the context
                    // and the DAO.
                    DashboardFragmentComponent component = (DashboardFragmentComponent) componentObject();
                    DashboardFragment fragment = (DashboardFragment) this;
                    AppComponentImpl fragmentComponent = (AppComponentImpl) component;
                    ApplicationComponent2 appComponent = fragmentComponent.component;
                    fragment.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                    fragment.adState = (AdState) appComponent.adStateProvider.get();
                    fragment.calculatorDialogExtensions = fragmentComponent.providePreferenceStore();
                    // A new MediaHelper is built on each injection from the data module's
                    // application context and preferences, not taken from a provider.
                    MediaHelper mediaHelper = fragment.aesCrypt = new MediaHelper(appComponent.dataModule.applicationContext, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
                    Context context = appComponent.applicationContextModule.context;
                    com.bumptech.glide.c_2.q(context);
                    SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                    fragment.prefsHolder = new TaggedHolder(context, preferences);
                    HideMediaDao dao = appComponent.hideMediaDao();
                    HideMediaRepository sourceProvider = new HideMediaRepository(dao, 14);
                    fragment.hideMediaRepository = sourceProvider;
                    ApplicationComponent2.createMediaFileHelper(appComponent);
                    fragment.sharedRepository = fragmentComponent.provideDataStore();
                    fragment.prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                    fragment.consentInformation = (ConsentInformation) appComponent.consentInformationProvider.get();
                }
                return;
            }
            default: {
                if (!this.injected) {
                    this.injected = true;
                    FileManagerFragmentComponent component = (FileManagerFragmentComponent) componentObject();
                    FileManagerFragment fragment = (FileManagerFragment) this;
                    AppComponentImpl fragmentComponent = (AppComponentImpl) component;
                    ApplicationComponent2 appComponent = fragmentComponent.component;
                    fragment.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                    Context context = appComponent.applicationContextModule.context;
                    com.bumptech.glide.c_2.q(context);
                    // Each fragment instance gets its own FileListAdapter bound to the application
                    // context.
                    fragment.filesAdapter = new FileListAdapter(context);
                    fragment.adManager = fragmentComponent.provideDataStore();
                    ApplicationComponent2.createMediaFileHelper(appComponent);
                    fragment.sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                    fragment.fileHelper = (AdState) appComponent.adStateProvider.get();
                }
                return;
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null until the superclass has a context or contextInitialized is true. After
        // that, the wrapper is built on first use and returned, so callers get the wrapper, never
        // the raw host context.
        int i = this.kind;
        Object object = null;
        switch (i) {
            case 0:
                if (super.getContext() != null || this.contextInitialized) {
                    // This is a no-op once the wrapper exists, so repeated getContext calls are
                    // cheap.
                    initContextState();
                    object = componentManager;
                }
                return (Context) object;
            case 1:
                if (super.getContext() != null || this.contextInitialized) {
                    initFragmentContext();
                    object = componentManager;
                }
                return (Context) object;
            default:
                if (super.getContext() != null || this.contextInitialized) {
                    initHiltContext();
                    object = componentManager;
                }
                return (Context) object;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every kind passes this fragment and the superclass factory to d_2.H and returns whatever
        // that gives.
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.d_2.H(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return com.bumptech.glide.d_2.H(this, super.getDefaultViewModelProviderFactory());
            default:
                return com.bumptech.glide.d_2.H(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Builds a manager tied to this fragment; only generatedComponent calls it, and only under its
     * lock.
     */
    public final ComponentManager createComponentManager() {
        switch (this.kind) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Reads super.getContext(), which is why both onAttach overloads call it only after
     * super.onAttach. The null check makes later calls return without rebuilding, so the wrapper
     * and contextInitialized are set once.
     */
    public final void initFragmentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            Context context2 = super.getContext();
            this.contextInitialized = com.bumptech.glide.c_2.N(context2);
        }
    }

    @Override
    public final Object componentObject() {
        switch (this.kind) {
            case 0:
                return generatedComponent().componentObject();
            case 1:
                return generatedComponent().componentObject();
            default:
                return generatedComponent().componentObject();
        }
    }

    /**
     * Same steps as initFragmentContext, used by the default kind in getContext and both onAttach
     * overloads.
     */
    public final void initHiltContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            Context context2 = super.getContext();
            this.contextInitialized = com.bumptech.glide.c_2.N(context2);
        }
    }

    /**
     * Same steps again, used by kind 0.
     */
    public final void initContextState() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            Context context2 = super.getContext();
            this.contextInitialized = com.bumptech.glide.c_2.N(context2);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Order matters here. super.onAttach first makes the host context available, the init call
        // then wraps it, and fields are filled last. A second call finds both the wrapper and the
        // injected flag already set.
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                initContextState();
                injectFields();
                return;
            case 1:
                super.onAttach(context);
                initFragmentContext();
                injectFields();
                return;
            default:
                super.onAttach(context);
                initHiltContext();
                injectFields();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        // Each call returns a clone of the superclass inflater whose context is a new
        // HiltContextWrapper around that inflater, so views inflated through it see a wrapped
        // context.
        switch (this.kind) {
            case 0:
                layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
            case 1:
                layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
            default:
                layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // sameActivity is true when no wrapper exists yet, or when ComponentManager.findActivity
        // on the wrapper returns this activity. For example, a second attach to a different
        // activity after the wrapper was built gives false. The result and message go to
        // CoroutineLauncher.checkState before init and injection run.
        boolean sameActivity;
        switch (this.kind) {
            case 0: {
                super.onAttach(activity);
                HiltContextWrapper holder = this.componentManager;
                if (holder == null || ComponentManager.findActivity(holder) == activity) {
                    sameActivity = true;
                } else {
                    sameActivity = false;
                }
                CoroutineLauncher.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextState();
                injectFields();
                break;
            }
            case 1: {
                super.onAttach(activity);
                HiltContextWrapper holder2 = this.componentManager;
                if (holder2 == null || ComponentManager.findActivity(holder2) == activity) {
                    sameActivity = true;
                } else {
                    sameActivity = false;
                }
                CoroutineLauncher.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initFragmentContext();
                injectFields();
                break;
            }
            default: {
                super.onAttach(activity);
                HiltContextWrapper holder3 = this.componentManager;
                if (holder3 == null || ComponentManager.findActivity(holder3) == activity) {
                    sameActivity = true;
                } else {
                    sameActivity = false;
                }
                CoroutineLauncher.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initHiltContext();
                injectFields();
                break;
            }
        }
    }
}
