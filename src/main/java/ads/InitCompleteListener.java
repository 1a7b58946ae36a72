/*
 * Runs once the Google Mobile Ads SDK reports initialization complete. It launches a coroutine on
 * a scope built from the main dispatcher, and that coroutine runs runAdSessionReset with the
 * stored callback.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import app.adapter.CoroutineScopeProvider;
import dispatchers.MainDispatcher;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final Function0 callback;

    public InitCompleteListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        CoroutineDispatcher defaultScheduler = Dispatchers.defaultScheduler;
        // The initialization status is never read, so the same work starts whether or not the
        // adapters initialized successfully.
        CoroutineLauncher.launch(
                CoroutineScopeProvider.create(MainDispatcher.instance),
                null,
                (scope, continuation) -> AdSessionResetCoroutineKt.runAdSessionReset(callback, continuation),
                3
        );
    }
}
