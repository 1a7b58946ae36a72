/*
 * On every start of the observed lifecycle owner, launches a coroutine on a Main-dispatcher scope
 * that runs the ad load delay routine with the shared host.
 */
package ads;

import app.adapter.CoroutineScopeProvider;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import coroutines.Dispatchers;
import launcher.CoroutineLauncher;

public final class StartLifecycleObserver implements DefaultLifecycleObserver {
    public final AdManagerHost state;

    public StartLifecycleObserver(AdManagerHost adManagerHost) {
        this.state = adManagerHost;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Each start launches a separate coroutine; earlier ones are not cancelled here.
        CoroutineLauncher.launch(CoroutineScopeProvider.getScope(Dispatchers.Main), null, (scope, continuation) -> AdLoadDelayCoroutineKt.runAdLoadDelay(scope, this.state, continuation), 3);
    }
}
