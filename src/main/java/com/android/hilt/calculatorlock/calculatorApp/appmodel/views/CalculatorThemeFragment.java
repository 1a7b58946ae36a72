/*
 * Backs a theme picker screen: onBindingReleased hands the binding to ThemeSetupAction through
 * AppUtils.runIfActivityAlive, and getSharedPreferences exposes preferences filled in at
 * injection. Context wrapping and one-time injection follow the same order as the other fragments,
 * with each onAttach overload wrapping first and injecting second. The component is created lazily
 * under componentLock.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AppUtils;
import app.binding.CalculatorThemeBinding;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.ui.CalculatorThemeFragmentComponent;
import app.ui.ThemePagerAdapter;
import app.ui.ThemeSetupAction;
import app.ui.CalculatorThemeBindingFactory;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import java.util.ArrayList;

public final class CalculatorThemeFragment extends BaseFragment implements ComponentManagerHolder {
   public static final int DEFAULT_FLAGS;

   public ThemePagerAdapter themeSettings;

   public volatile ComponentManager componentManager;

   public HiltContextWrapper componentContext;

   public boolean injected = false;

   @Override
   public final void onBindingReleased(ViewBinding screen) {
      CalculatorThemeBinding binding = (CalculatorThemeBinding) screen;
      // Passes the binding, this fragment and 0 to ThemeSetupAction, handing it to
      // AppUtils.runIfActivityAlive rather than running it directly.
      AppUtils.runIfActivityAlive(this, new ThemeSetupAction(binding, this, 0));
   }

   public final SharedPreferences getSharedPreferences() {
      SharedPreferences sharedPreferences = this.sharedPreferences;
      // Reading this before injectFragment has filled the field ends in e_2.T and throw null, so
      // callers must wait until the fragment is attached.
      if (sharedPreferences == null) {
         e_2.T("sharedPreferences");
         throw null;
      }
      return sharedPreferences;
   }

   public final void injectFragment() {
      if (!this.injected) {
         // The flag is set first so that the two onAttach overloads, which each call this method,
         // inject only once.
         this.injected = true;
         AppComponentImpl component = (AppComponentImpl) (CalculatorThemeFragmentComponent) generatedComponent();
         ApplicationComponent2 appComponent = component.component;
         preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         // The same provider is read for both the inherited preferences field and this class's
         // sharedPreferences field.
         sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         component.module.provideCalculatorUtils();
      }
   }

   public boolean contextAvailable;

   @Override
   public final Context getContext() {
      // Null is returned only when the base context is null and contextAvailable is false; after
      // the first wrap the same wrapper is reused.
      if (super.getContext() == null && !contextAvailable) {
         return null;
      } else {
         ensureComponentContext();
         return componentContext;
      }
   }

   public final void ensureComponentContext() {
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new HiltContextWrapper(context, this);
         contextAvailable = c_2.N(super.getContext());
      }
   }

   public SharedPreferences sharedPreferences;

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
      // checkState fails if a wrapper already exists for a different activity, so one instance
      // cannot be attached to two activities.
      CoroutineLauncher.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectFragment();
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         // The re-check inside the lock stops two threads that both saw null from each creating a
         // manager; the volatile field makes the result visible to both.
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final Object componentLock = new Object();

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return d_2.H(this, super.getDefaultViewModelProviderFactory());
   }

   public final ArrayList themeItems = new ArrayList<>();

   static {
      DEFAULT_FLAGS = 0;
   }

   public CalculatorThemeFragment() {
      super(CalculatorThemeBindingFactory.INSTANCE);
   }
}
