/*
 * Drives a calculator-style screen whose input field grows through appendText, with dependencies
 * taken from a lazily built component. Each onAttach overload wraps the host context first and
 * then injects once. getContext and onGetLayoutInflater hand out that wrapping so later lookups
 * and inflation go through the component. initObservers, injectFragment and runForSelection pass
 * their work to AppUtils.runIfActivityAlive instead of running it inline. appendText needs
 * injection to have happened first.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AppUtils;
import app.binding.DualFrameBinding;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import androidx.viewbinding.ViewBinding;
import ui.CacheCalculatorFragmentComponent;
import app.ui.CacheCalculatorInflater;
import app.ui.FragmentViewSetup;
import app.ui.UiActionDispatcher;
import app.ui.UiLambda;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.e_2;

import utils.CalculatorUtils;

import launcher.CoroutineLauncher;

public final class CacheCalculatorFragment extends BaseFragment implements ComponentManagerHolder {
   public static final int DEFAULT_FLAGS;

   public ImageView imageViewA;
   public ImageView imageViewB;
   public ImageView imageViewC;
   public ImageView imageViewD;
   public ImageView imageViewE;
   public ImageView imageViewF;
   public ImageButton buttonImageG;
   public ImageButton buttonImageH;
   public TextView displayText;
   public EditText inputEditText;

   /**
    * Created once by ensureComponentContext, returned by getContext, and compared against the
    * attaching activity in onAttach(Activity) to detect reattachment.
    */
   public HiltContextWrapper componentContext;

   public boolean contextAvailable;

   /**
    * Volatile so that the double-checked locking in generatedComponent publishes a fully
    * constructed manager to other threads.
    */
   public volatile ComponentManager componentManager;

   public CalculatorUtils calculatorUtils;

   public SharedPreferences sharedPreferences;

   public Button buttonZ;
   public Button buttonQ;
   public Button buttonR;
   public Button buttonS;
   public Button buttonT;
   public Button buttonU;
   public Button buttonV;
   public Button buttonW;
   public Button buttonX;
   public Button buttonY;

   public final Object componentLock = new Object();

   public boolean injected = false;

   static {
      DEFAULT_FLAGS = 0;
   }

   public CacheCalculatorFragment() {
      super(CacheCalculatorInflater.INSTANCE);
   }

   @Override
   public final void initObservers(ViewBinding screen) {
      DualFrameBinding binding = (DualFrameBinding) screen;
      AppUtils.runIfActivityAlive(this, new UiActionDispatcher(this, 0));
   }

   /**
    * Only the first call creates the wrapper and records contextAvailable; later calls keep it, so
    * a change of host is caught by the onAttach(Activity) check, not here.
    */
   public final void ensureComponentContext() {
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new HiltContextWrapper(context, this);
         contextAvailable = c_2.N(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and contextAvailable is false; in every
      // other case the wrapper is returned, created on demand.
      if (super.getContext() == null && !contextAvailable) {
         return null;
      } else {
         ensureComponentContext();
         return componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return d_2.H(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      // The flag is set before the component is resolved, so a second onAttach or a re-entrant
      // call never injects twice.
      if (!injected) {
         injected = true;
         // generatedComponent returns Object, so these casts assume the manager yields an
         // AppComponentImpl; any other type throws ClassCastException here.
         AppComponentImpl component = (AppComponentImpl) (CacheCalculatorFragmentComponent) generatedComponent();
         ApplicationComponent2 appComponent = component.component;
         preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         component.providePreferenceStore();
         calculatorUtils = component.module.provideCalculatorUtils();
         sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
      }
   }

   /**
    * The lock field under the name the PIN check (FragmentActionHandler kind 0) reads.
    */
   public final EditText getInputText() {
      return inputEditText;
   }

   public final void injectFragment() {
      AppUtils.runIfActivityAlive(this, new UiLambda(0));
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         // Double-checked locking: the unlocked test skips the lock once the manager exists, and
         // the re-check inside stops two racing threads from each creating one.
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void runForSelection(int selection) {
      AppUtils.runIfActivityAlive(this, new FragmentViewSetup(this, selection, 0));
   }

   public final void appendText(EditText editText, String text) {
      CalculatorUtils calculatorUtils = this.calculatorUtils;
      if (calculatorUtils == null) {
         // e_2.T is called with the field name and throw null follows, so the method never
         // continues past this point while calculatorUtils is unset.
         e_2.T("calculatorUtils");
         throw null;
      }

      calculatorUtils.performClickFeedback();
      boolean enabled = AppUtils.debugEnabled;
      // Text is always appended at the end whatever the cursor position; for example "12" plus "+"
      // gives "12+".
      editText.setText(editText.getText().toString() + text);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater around a wrapper makes views inflated by this fragment see the
      // component-aware context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = componentContext;
      // Fails when a wrapper already exists and its activity differs from the one now attaching,
      // as when the same fragment instance is reattached to a new activity.
      CoroutineLauncher.checkState(wrapper == null
              || ComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectIfNeeded();
   }
}
