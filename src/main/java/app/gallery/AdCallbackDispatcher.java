/*
 * Adapts one stored no-argument callback into a one-argument function, and an integer code fixed
 * at construction decides how the argument is handled. Codes 0, 1 and 3 cast the argument to
 * Activity and run the callback at once. Codes 2, 4 and 5 cast the Activity to AppMainDashboard
 * and request a rewarded ad through AdManager for a fixed placement, handing over two
 * CallbackInvoker wrappers of the same callback. Every other code casts the argument to
 * RewardedAd, InterstitialAd or Unit and runs the callback only when it is not null, and every
 * branch returns Unit.INSTANCE.
 */
package app.gallery;

import android.app.Activity;

import ads.AdManager;
import ads.AdPlacement;

import app.ui.CallbackInvoker;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdCallbackDispatcher implements Function1 {
   // Selects which callback variant this dispatcher performs.
   public final int action;
   /**
    * Shared by every branch, either run directly or wrapped in CallbackInvoker objects; only codes
    * 6 and above check it for null, while codes 0 to 5 invoke or wrap it without a check.
    */
   public final Function0 callback;

   public AdCallbackDispatcher(Function0 callback, int action) {
      this.action = action;
      this.callback = callback;
   }

   /**
    * The argument's runtime type must match the branch, so a mismatched code and argument ends in
    * a ClassCastException before the callback runs.
    */
   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int action = this.action;
      Function0 callback = this.callback;
      // Any code not listed, including negative values and values above 27, reaches the default
      // branch, which expects a Unit argument.
      switch(action) {
      case 0: {
         // The activity is cast but not otherwise used in this branch, and only the callback runs.
         Activity activity = (Activity)arg;
         int type = AllApkFragment.DEFAULT_TYPE;
         e_2.q(callback, "$callback");
         e_2.q(activity, "activity");
         callback.invoke();
         break;
      }
      case 1: {
         Activity activity = (Activity)arg;
         int type = AudiosFragment.DEFAULT_TYPE;
         e_2.q(callback, "$callback");
         e_2.q(activity, "activity");
         callback.invoke();
         break;
      }
      case 2: {
         Activity activity = (Activity)arg;
         int type = HiddenAudiosFragment.DEFAULT_POSITION;
         e_2.q(callback, "$callback");
         e_2.q(activity, "activity");
         // The cast requires the activity to be an AppMainDashboard at runtime, or a
         // ClassCastException is thrown. Both handler objects wrap the same callback, with codes 9
         // and 10.
         AdManager.showRewardedAd(AdManager.INSTANCE, (AppMainDashboard)activity, AdPlacement.AUDIOS_INTER_AD,
               new CallbackInvoker(callback, 9), new CallbackInvoker(callback, 10));
         break;
      }
      case 3: {
         Activity activity = (Activity)arg;
         int type = DocumentsFragment.defaultIndex;
         e_2.q(callback, "$callback");
         e_2.q(activity, "activity");
         callback.invoke();
         break;
      }
      case 4: {
         Activity activity = (Activity)arg;
         int type = HomeFragment.UNUSED_FLAG;
         e_2.q(callback, "$callback");
         e_2.q(activity, "activity");
         // Same pattern as code 2, with the file manager placement and CallbackInvoker codes 19
         // and 20.
         AdManager.showRewardedAd(AdManager.INSTANCE, (AppMainDashboard)activity, AdPlacement.FILE_MANAGER_INTER_AD,
               new CallbackInvoker(callback, 19), new CallbackInvoker(callback, 20));
         break;
      }
      case 5: {
         Activity activity = (Activity)arg;
         int type = AllAppsFragment.DEFAULT_VALUE;
         e_2.q(callback, "$callback");
         e_2.q(activity, "activity");
         // Same pattern as code 2, with the app locker placement and CallbackInvoker codes 21 and
         // 22.
         AdManager.showRewardedAd(AdManager.INSTANCE, (AppMainDashboard)activity, AdPlacement.APP_LOCKER_INTER_AD,
               new CallbackInvoker(callback, 21), new CallbackInvoker(callback, 22));
         break;
      }
      // The RewardedAd cast serves only as a type check, since the ad object itself is never used.
      // A null callback is skipped silently.
      case 6:
         e_2.q((RewardedAd)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      // Codes 7, 9 to 27 and the default branch are identical: the argument must be Unit, and the
      // callback runs only when it is non-null.
      case 7:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 8:
         // Like code 6, but the argument must be an InterstitialAd.
         e_2.q((InterstitialAd)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 9:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 10:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 11:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 12:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 13:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 14:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 15:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 16:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 17:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 18:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 19:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 20:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 21:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 22:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 23:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 24:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 25:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 26:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      case 27:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
         break;
      default:
         e_2.q((Unit)arg, "it");
         if (callback != null) {
            callback.invoke();
         }
      }

      // Kotlin callers of a Function1 that produces Unit expect Unit.INSTANCE back.
      return unit;
   }
}
