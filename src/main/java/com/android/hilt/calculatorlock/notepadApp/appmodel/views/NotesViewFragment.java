/*
 * Hilt-injected fragment for the notes screen, which inflates NotesViewBinding through
 * NotesViewBindingInflater. On attach it builds a component-aware ContextWrapper and then pulls
 * preferences and a NotepadUtils file helper from AppComponentImpl. getContext and the layout
 * inflater both hand out that wrapper instead of the plain base context. Once the binding is
 * created, setup is delegated to a SettingsScreenHandler passed to AppUtils.runIfActivityAlive.
 */
package com.android.hilt.calculatorlock.notepadApp.appmodel.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import launcher.CoroutineLauncher;

import app.camera2.NotepadUtils;

import app.createlock.SettingsScreenHandler;

import app.ads.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.binding.NotesViewBinding;

import app.notepad.ui.NotesViewBindingInflater;
import app.notepad.ui.NotesViewFragmentInjector;

import app.di.AppComponentImpl;
import app.di.BaseFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment that wraps its context and layout inflater in ContextWrapper and injects its fields once, on first
 * attach.
 */
public final class NotesViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureComponentManager first runs; onAttach(Activity) compares the activity
     * behind it with a newly attached activity.
     */
    public ContextWrapper componentManager;
    /**
     * Created lazily by componentManager() under componentLock. It is volatile so the unlocked
     * first check sees a complete object.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public NotepadUtils fileHelper;
    /**
     * Holds the result of c_2.N for the base context. getContext reads it when the base context is
     * null.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Guards inject so injection happens once even if both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

    public static final int DEFAULT_INDEX = 0;

    public NotesViewFragment() {
        super(NotesViewBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindingCreated(ViewBinding binding) {
        final NotesViewBinding notesBinding = (NotesViewBinding) binding;

        AppUtils.runIfActivityAlive(this, new SettingsScreenHandler(3, this, notesBinding));
    }

    /**
     * Builds the wrapper only on the first call and keeps it afterwards even if the base context
     * changes. For this reason onAttach(Activity) checks the activity before calling it.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, the base context is null, and null is returned unless
        // disableGetContextFix is set. With the flag set, the existing wrapper is returned, or
        // built if none exists.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;

            // The component is cast first to NotesViewFragmentInjector and then to
            // AppComponentImpl. A component of any other type fails with ClassCastException.
            AppComponentImpl appComponent = (AppComponentImpl) ((NotesViewFragmentInjector) generatedComponent());

            // preferences is not declared in this class and comes from BaseFragment. Because of
            // the injected flag, the provider is asked only once per fragment instance.
            this.preferences = (SharedPreferences) appComponent.component.sharedPreferencesProvider.get();
            Context context = appComponent.component.applicationContextModule.applicationContext;
            c_2.q(context);
            // The file helper receives the application context rather than the fragment's wrapped
            // context, along with the value 3.
            this.fileHelper = new NotepadUtils(context, 3);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked test avoids synchronizing after creation. The locked test stops two threads
        // from both creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call can lead into onAttach(Activity), which also calls
        // ensureComponentManager and inject; the null check and the injected flag keep each of
        // them from repeating.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The cloned inflater carries a wrapper around the original inflater, so views inflated
        // for this fragment get the wrapped context rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Passes on first attach, when no wrapper exists yet. After that, it passes only if FragmentComponentManager.findActivity
        // of the wrapper is this same activity.
        CoroutineLauncher.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Reuses the existing wrapper if the check passed and creates one only when none exists
        // yet.
        ensureComponentManager();
        inject();
    }
}
