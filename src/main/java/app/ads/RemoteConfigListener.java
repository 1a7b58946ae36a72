/*
 * Handles the end of a Firebase Remote Config fetch. On success it parses the JSON stored under
 * ads_release into a RemoteConfigModel with Gson. It copies show_intro and the splash-first
 * interstitial switch into the shared AdState. It also turns the numeric InAppUpdate_Release value
 * into a mode string stored in SharedPreferences. An unsuccessful task is only logged, so
 * AdState.prefs must be set before a successful task completes, since that path writes through it.
 */
package app.ads;

import android.content.SharedPreferences;

import com.android.hilt.calculatorlock.commonUtils.remoteConfig.RemoteConfigModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.e_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;
import analytics.Analytics;
import analytics.Analytics;
import com.google.gson.reflect.TypeToken;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final AdState adState;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, AdState adState) {
        this.remoteConfig = remoteConfig;
        this.adState = adState;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        e_2.q(firebaseRemoteConfig, "$firebaseRemoteConfig");
        AdState state = this.adState;
        e_2.q(state, "this$0");
        e_2.q(task, "it");
        // A failed or cancelled fetch leaves AdState and the stored update mode as they were.
        if (task.isSuccessful()) {
            Gson gsonHelper = new Gson();
            String string = firebaseRemoteConfig.getString("ads_release");
            Class modelClass = RemoteConfigModel.class;
            Object parsed = gsonHelper.fromJson(string, TypeToken.get(RemoteConfigModel.class));
            // Primitive types are boxed before the cast
            if (modelClass == Integer.TYPE) {
                modelClass = Integer.class;
            } else if (modelClass == Float.TYPE) {
                modelClass = Float.class;
            } else if (modelClass == Byte.TYPE) {
                modelClass = Byte.class;
            } else if (modelClass == Double.TYPE) {
                modelClass = Double.class;
            } else if (modelClass == Long.TYPE) {
                modelClass = Long.class;
            } else if (modelClass == Character.TYPE) {
                modelClass = Character.class;
            } else if (modelClass == Boolean.TYPE) {
                modelClass = Boolean.class;
            } else if (modelClass == Short.TYPE) {
                modelClass = Short.class;
            } else if (modelClass == Void.TYPE) {
                modelClass = Void.class;
            }
            RemoteConfigModel remoteConfigModel = (RemoteConfigModel) modelClass.cast(parsed);
            Analytics logger = Analytics.logger;
            logger.log("getAdRemoteConfig  firebaseRemoteConfig- " + remoteConfigModel.getOnboardingBanner().getShowAd());
            // showIntro comes from its own boolean key, not from the ads_release JSON.
            state.showIntro = firebaseRemoteConfig.getBoolean("show_intro");
            remoteConfigModel.getDashboardNative().getShowAd();
            remoteConfigModel.getOnboardingBanner().getShowAd();
            remoteConfigModel.getHideAppsNative().getShowAd();
            remoteConfigModel.getInsideNative().getShowAd();
            remoteConfigModel.getSplashInter().getShowAd();
            remoteConfigModel.getDashboardInter().getShowAd();
            remoteConfigModel.getExitNative().getShowAd();
            remoteConfigModel.getLanguageNative().getShowAd();
            remoteConfigModel.getAppLockNative().getShowAd();
            // showSplashFirstInter is the only AdState flag this listener takes from the parsed
            // model.
            state.showSplashFirstInter = remoteConfigModel.getSplashFirstInter().getShowAd();
            remoteConfigModel.getHiddenAudioInter().getShowAd();
            remoteConfigModel.getHiddenPhotoInter().getShowAd();
            remoteConfigModel.getHiddenVideoInter().getShowAd();
            remoteConfigModel.getHomeInter().getShowAd();
            // 0 writes OFF, 1 writes FLEXIBLE and 2 writes IMMEDIATE. Any other number writes
            // nothing, so the previously stored mode stays. For example, a value of 1 stores
            // FLEXIBLE, and the log line below reads back FLEXIBLE.
            long inAppUpdateMode = firebaseRemoteConfig.getLong("InAppUpdate_Release");
            SharedPreferences sharedPreferences = state.prefs;
            if (inAppUpdateMode == 0) {
                sharedPreferences.edit().putString("KEY_IN_APP_UPDATE", "OFF").apply();
            } else if (inAppUpdateMode == 1) {
                sharedPreferences.edit().putString("KEY_IN_APP_UPDATE", "FLEXIBLE").apply();
            } else if (inAppUpdateMode == 2) {
                sharedPreferences.edit().putString("KEY_IN_APP_UPDATE", "IMMEDIATE").apply();
            }
            // apply updates the in-memory preferences at once and writes to disk later, so this
            // read already sees the new value. If no mode has ever been stored, it logs the
            // default text null.
            logger.log(format.StringFormatter.concat("checkInAppValue, Value: ",
                    sharedPreferences.getString("KEY_IN_APP_UPDATE", "null")));
            return;
        }
        Analytics logger2 = Analytics.logger;
        // isCanceled is tested first because a cancelled task also counts as complete. A task that
        // ended with an exception reaches the isComplete branch instead.
        if (task.isCanceled()) {
            logger2.log("getAdRemoteConfig  isCanceled");
        } else if (task.isComplete()) {
            logger2.log("getAdRemoteConfig  isComplete");
        } else {
            logger2.log("getAdRemoteConfig  failed");
        }
    }
}
