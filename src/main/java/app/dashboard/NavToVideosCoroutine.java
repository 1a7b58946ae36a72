/*
 * Coroutine body that opens the videos screen from the dashboard. create and invoke follow the
 * SuspendLambda pattern: a new instance per start, run with Unit. invokeSuspend branches on the
 * fragment's countdownMillis. Each branch looks up the fragment's NavController and navigates to
 * videos only while the dashboard is the current destination.
 */
package app.dashboard;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;

public final class NavToVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public NavToVideosCoroutine(DashboardFragment fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NavToVideosCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavToVideosCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows the failure in the resume result before any work.
        ResultKt.throwOnFailure($result);
        if (this.fragment.countdownMillis == 0) {
            NavDestination currentDestinationInFragment = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
            // Guards against IllegalArgumentException from navigating with an action the current
            // destination doesn't define, and against a second navigation once videos is already
            // shown.
            if (currentDestinationInFragment != null && currentDestinationInFragment.getId() == R.id.dashboard_fragment) {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_dashboard_to_videos, null);
            }
        } else {
            NavDestination currentDestinationInFragment2 = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
            if (currentDestinationInFragment2 != null && currentDestinationInFragment2.getId() == R.id.dashboard_fragment) {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_dashboard_to_videos, null);
            }
        }
        return Unit.INSTANCE;
    }
}
