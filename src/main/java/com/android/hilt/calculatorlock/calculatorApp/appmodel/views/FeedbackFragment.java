/*
 * Backs a feedback form: updateSubmitButton restyles the submit control from the entered text and
 * five flags, and onResume pops the navigation back stack while shouldNavigateBack is set.
 * onBindingReleased routes the binding to FragmentActionHandler. Injection follows the shared
 * pattern: each onAttach overload wraps the context and then injects once through the lazily built
 * ComponentManager.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AppUtils;
import app.binding.FeedbackBinding;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;
import app.ui.FeedbackFragmentComponent;
import app.ui.FeedbackFragmentFactory;
import app.ui.FragmentActionHandler;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import strings.StringUtils;

public final class FeedbackFragment extends BaseFragment implements ComponentManagerHolder {
   public static final int DEFAULT_FLAGS;

   /**
    * The five hasText flags are ORed in updateSubmitButton; any one true, together with non-empty
    * text, switches submit to its active style.
    */
   public boolean hasTextOne;

   public HiltContextWrapper componentContext;

   public boolean contextAvailable;

   public boolean hasTextTwo;

   public boolean shouldNavigateBack;

   public boolean hasTextThree;

   public volatile ComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean hasTextFive;

   public boolean injected = false;

   public FeedbackFragment() {
      super(FeedbackFragmentFactory.INSTANCE);
   }

   public boolean hasTextFour;

   // Enables the submit button once feedback text is entered and at least one option is chosen
   public final void updateSubmitButton() {
      FeedbackBinding feedbackBinding = (FeedbackBinding) this.binding;
      // Does nothing while binding is null.
      if (feedbackBinding != null) {
         EditText etFeedback = feedbackBinding.etFeedback;
         e_2.p(etFeedback, "etFeedback");
         boolean enabled = AppUtils.debugEnabled;
         // Spaces are removed before trimming, so text made only of spaces counts as empty; for
         // example "  a b " becomes "ab" with length 2, while "   " gives 0.
         int length = StringUtils.trim(StringUtils.replace(etFeedback.getText().toString(), " ", "")).toString().length();
         TextView tvSubmit = feedbackBinding.tvSubmit;
         // Both conditions are required: text with no flag set, or a flag with empty text, takes
         // the else branch and shows the grey disabled style.
         if (length > 0 && (this.hasTextOne || this.hasTextTwo || this.hasTextThree || this.hasTextFour || this.hasTextFive)) {
            tvSubmit.setTextColor(Color.parseColor("#ffffff"));
            tvSubmit.setBackgroundResource(R.drawable.btn_shape);
         } else {
            tvSubmit.setTextColor(Color.parseColor("#b3b3b3"));
            tvSubmit.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
         }
      }

   }

   @Override
   public final void onBindingReleased(ViewBinding screen) {
      FeedbackBinding binding = (FeedbackBinding) screen;
      // Passes 6, the binding and this fragment to FragmentActionHandler, deferring the work
      // through AppUtils.runIfActivityAlive.
      AppUtils.runIfActivityAlive(this, new FragmentActionHandler(6, binding, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.shouldNavigateBack) {
         // popBackStack is called on each resume for as long as the flag stays true; nothing in
         // this method resets it.
         NavHostFragment.findNavController(this).popBackStack();
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return d_2.H(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectFragment() {
      if (!this.injected) {
         // Set before the component is resolved, so repeat attaches skip injection.
         this.injected = true;
         ApplicationComponent2 appComponent = ((AppComponentImpl) (FeedbackFragmentComponent) generatedComponent()).component;
         preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         // createMediaFileHelper is called on the application component as part of injection.
         ApplicationComponent2.createMediaFileHelper(appComponent);
      }
   }

   @Override
   public final Context getContext() {
      // Null only when the base context is null and contextAvailable is false; otherwise the
      // component wrapper is returned.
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
      // Fails with the given message if the existing wrapper belongs to another activity, so an
      // instance cannot keep injected state from an earlier host.
      CoroutineLauncher.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectFragment();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile componentManager: only the first thread through
      // componentLock constructs it.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   static {
      DEFAULT_FLAGS = 0;
   }
}
