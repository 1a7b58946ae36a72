/*
 * Backs a language chooser: onBindingReleased hands this fragment and its binding to
 * FragmentActionHandler through AppUtils.runIfActivityAlive. The public fields currentLanguage,
 * defaultLanguage and selectedIndex carry the chooser's state. As in the other fragments, each
 * onAttach overload wraps the context and then injects once. The ComponentManager is created
 * lazily under componentLock, and getSharedPreferences exposes the injected preferences.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AppUtils;
import app.ads.AdState;
import app.binding.FragmentLanguageBinding;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.ui.FragmentActionHandler;
import app.ui.FragmentLanguageBindingInflater;
import app.ui.LanguageFragmentComponent;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

public final class LanguageFragment extends BaseFragment implements ComponentManagerHolder {
   public static final int DEFAULT_FLAGS;

   public String currentLanguage = "";

   public HiltContextWrapper componentContext;

   public boolean contextAvailable;

   public int selectedIndex;

   public String defaultLanguage = "";

   public SharedPreferences sharedPreferences;

   @Override
   public final void onBindingReleased(ViewBinding screen) {
      FragmentLanguageBinding binding = (FragmentLanguageBinding) screen;
      // Arguments go as 7, this fragment, then the binding, the reverse of the
      // binding-then-fragment order the other fragments pass.
      AppUtils.runIfActivityAlive(this, new FragmentActionHandler(7, this, binding));
   }

   public final void injectFragment() {
      // Runs once: the flag is set first so that the second onAttach call skips injection.
      if (!this.injected) {
         this.injected = true;
         ApplicationComponent2 appComponent = ((AppComponentImpl) (LanguageFragmentComponent) generatedComponent()).component;
         preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         // Both preference fields come from sharedPreferencesProvider, and adStateProvider is also
         // read during injection.
         sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         AdState adState = (AdState) appComponent.adStateProvider.get();
      }
   }

   public final SharedPreferences getSharedPreferences() {
      SharedPreferences sharedPreferences = this.sharedPreferences;
      // Fails through e_2.T and throw null if read before injection, so call it only after
      // onAttach.
      if (sharedPreferences == null) {
         e_2.T("sharedPreferences");
         throw null;
      }
      return sharedPreferences;
   }

   @Override
   public final Context getContext() {
      // Returns null only if the base context is null and contextAvailable is false; otherwise it
      // makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !contextAvailable) {
         return null;
      } else {
         ensureComponentContext();
         return componentContext;
      }
   }

   public final void ensureComponentContext() {
      // Wraps the base context once and returns early afterwards, which is why onAttach(Activity)
      // checks the wrapper's activity before reusing it.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new HiltContextWrapper(context, this);
         contextAvailable = c_2.N(super.getContext());
      }
   }

   public volatile ComponentManager componentManager;

   public boolean injected = false;

   public LanguageFragment() {
      super(FragmentLanguageBindingInflater.instance);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      injectFragment();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = componentContext;
      // Fails if a wrapper exists whose activity is not the newly attached one, keeping injected
      // state tied to a single activity.
      CoroutineLauncher.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectFragment();
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         // Double-checked locking: a volatile read outside and a synchronized re-check inside, so
         // the manager is created at most once.
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final Object componentLock = new Object();

   static {
      DEFAULT_FLAGS = 0;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return d_2.H(this, super.getDefaultViewModelProviderFactory());
   }
}
