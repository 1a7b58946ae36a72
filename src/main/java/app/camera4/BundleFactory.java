package app.camera4;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.adapter.DialogHelper;

/**
 * Small shared snippets: a one-entry navigation argument bundle, a dialog around a view, a saved
 * boolean preference, and a file path built from a number.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    // A bundle holding one string argument, e.g. ("MediaType", "Audios").
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle create(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle of(String key, String value) {
        return createBundle(key, value);
    }

    // The dialog shows view on a transparent window; cancelable decides whether back and outside
    // taps close it.
    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        return DialogHelper.create(builder, view, cancelable);
    }

    // Stores the flag in the background (apply).
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // A file path of folder, number and extension, e.g. ("/Movies/", 1700000000000, ".mp4").
    public static String buildPath(String folder, long name, String extension) {
        return folder + name + extension;
    }
}
