package settings;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

/**
 * Settings holder provided by ComponentProvider: the main preferences, four switches and a live
 * value for observers.
 */
public final class PreferenceSettings {
    public SharedPreferences preferences;
    public boolean firstSetting;
    public boolean secondSetting;
    public boolean thirdSetting;
    public boolean fourthSetting;
    public MutableLiveData<Object> liveData;
}
