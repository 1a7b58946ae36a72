/*
 * Runs as a coroutine body that may show an app open ad through the shared AdManagerHost, passing
 * it the host's current activity, both ad unit ids, request and callbacks. Whether it shows
 * depends on the stored "showOpenAd" preference. Each run ends by storing that flag as true. So
 * the first run with the flag unset only logs, and later runs show the ad.
 */
package ads;

import android.app.Application;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.VolumeMapper;
import kotlin.ResultKt;

public final class AppOpenAdOnStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManagerHost state;

    public AppOpenAdOnStart(AdManagerHost adManagerHost, Continuation continuation) {
        super(2, continuation);
        this.state = adManagerHost;
    }

    /**
     * Builds a fresh instance bound to the same host for each launch; the scope argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppOpenAdOnStart(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Standard entry point: creates a new instance, then runs its body with Unit as the
        // initial result.
        return ((AppOpenAdOnStart) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Log.i("ON_START", "-->");
        AdManagerHost adManagerHost = this.state;
        Application application = adManagerHost.application;
        // The open ad is only shown once the flag below has been stored on an earlier start.
        if (VolumeMapper.getPrefs(application).prefs.getBoolean("showOpenAd", false)) {
            adManagerHost.showOpenAd(adManagerHost.currentActivity, adManagerHost.adUnitId, adManagerHost.backupAdUnitId,
                    adManagerHost.adRequest, adManagerHost.onShown, adManagerHost.onDismissed, adManagerHost.onFailed);
        } else {
            Log.i("else", "-->");
        }
        // Written after the check, so the current run still sees the old value.
        VolumeMapper.getPrefs(adManagerHost.application).putBoolean("showOpenAd", true);
        return Unit.INSTANCE;
    }
}
