/*
 * Backs a cache screen with two static helpers: computeDirectorySize totals byte lengths across a
 * directory tree, and formatBytes renders a count with a 1024-based unit. The rest is the
 * injection scaffold shared with the other fragments. Both onAttach overloads wrap the context and
 * then inject once through a lazily created ComponentManager, which also supplies an
 * ActivityManager and preferences.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AppUtils;
import app.binding.CacheFragmentBinding;
import app.component.ComponentManagerHolder;
import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.ui.CacheBindingInflater;
import app.ui.CacheFragmentComponent;
import app.ui.FragmentActionHandler;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import launcher.CoroutineLauncher;

import java.io.File;
import java.text.DecimalFormat;

import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFragment extends BaseFragment implements ComponentManagerHolder {
   public static final int DEFAULT_FLAGS;

   // Sums the sizes of all files below the directory, recursing into subdirectories
   public static long computeDirectorySize(File directory) {
      // listFiles returns null for a non-directory or on an I/O error, and checkNotNull then
      // throws NullPointerException rather than yielding zero.
      File[] files = directory.listFiles();
      Intrinsics.checkNotNull(files);
      long dataSize = 0L;
      for (File file : files) {
         // Each entry's own length is counted, directories included, and a directory then adds its
         // recursive total on top.
         dataSize = file.length() + dataSize;
         if (file.isDirectory()) {
            dataSize = computeDirectorySize(file) + dataSize;
         }
      }

      return dataSize;
   }

   public static String formatBytes(long bytes) {
      // Zero and negative counts return early, since log10 of zero is negative infinity and would
      // produce an invalid unit index.
      if (bytes <= 0L) {
         return "0 Bytes";
      } else {
         String[] sizeUnits = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
         double bytesDouble = bytes;
         // The unit index is the whole part of log base 1024. For 1536 the ratio is about 1.06,
         // giving index 1, and 1536 / 1024 = 1.5 formats as "1.5 kB". For 1023 the ratio is just
         // under 1, so the value stays at index 0 as whole bytes.
         int unitIndex = (int)(Math.log10(bytesDouble) / Math.log10(1024.0));
         double value = bytesDouble / Math.pow(1024.0, unitIndex);
         // The pattern keeps at most one decimal digit and groups thousands using the default
         // locale's symbols.
         String formatted = new DecimalFormat("#,##0.#").format(value);
         return StringFormatter.concat(formatted, " ", sizeUnits[unitIndex]);
      }
   }

   public volatile ComponentManager componentManager;

   public HiltContextWrapper componentContext;

   public boolean injected = false;

   public boolean contextAvailable;

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new HiltContextWrapper(context, this);
         this.contextAvailable = c_2.N(super.getContext());
      }

   }

   @Override
   public final void initObservers(ViewBinding screen) {
      CacheFragmentBinding binding = (CacheFragmentBinding) screen;
      // Passes 1, the binding and this fragment to FragmentActionHandler, and leaves running it to
      // AppUtils.runIfActivityAlive.
      AppUtils.runIfActivityAlive(this, new FragmentActionHandler(1, binding, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return d_2.H(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectFragment() {
      // Runs only on the first attach; the flag is set before the component is touched, so
      // repeated onAttach calls do not inject again.
      if (!this.injected) {
         this.injected = true;
         AppComponentImpl component = (AppComponentImpl) (CacheFragmentComponent) generatedComponent();
         ApplicationComponent2 appComponent = component.component;
         preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
         activityManager = (ActivityManager) appComponent.activityManagerProvider.get();
         component.module.provideCalculatorUtils();
      }
   }

   public ActivityManager activityManager;

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !contextAvailable) {
         return null;
      } else {
         ensureComponentContext();
         return componentContext;
      }
   }

   public final Object componentLock = new Object();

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
      // Rejects reattachment to a different activity once a wrapper exists, since the wrapper and
      // the injected fields were set up for the first one.
      CoroutineLauncher.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureComponentContext();
      injectFragment();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking with the volatile field: only the first caller through
      // componentLock constructs the manager.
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

   public CacheFragment() {
      super(CacheBindingInflater.INSTANCE);
   }
}
