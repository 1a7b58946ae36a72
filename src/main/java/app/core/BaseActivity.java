/*
 * Gives subclasses an inject() hook and two final pass-throughs to AppCompatActivity: one adds an
 * OnContextAvailableListener, the other registers an activity-result launcher.
 */
package app.core;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base under the Hilt activity bases: they inject themselves once the context is
 * available.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * ContextAvailableListener calls this from onContextAvailable, so a subclass does its
     * injection here.
     */
    public abstract void inject();

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * Goes straight to registerForActivityResult, so AndroidX's rule holds: register before the
     * activity is started.
     */
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }
}
