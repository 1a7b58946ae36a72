/*
 * Coroutine body that opens the photos screen from the dashboard. invoke creates a new instance
 * for the supplied continuation and runs invokeSuspend with Unit. invokeSuspend branches on the
 * fragment's lastRefreshTime, and in each branch it navigates only when the dashboard is the
 * current destination.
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

public final class NavToPhotosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public NavToPhotosCoroutine(DashboardFragment fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavToPhotosCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavToPhotosCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the failure held in the resume result, if any, so a failed resume never reaches
        // navigation.
        ResultKt.throwOnFailure(obj);
        if (this.fragment.lastRefreshTime == 0) {
            NavDestination currentDestinationInFragment2 = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
            // With this check, two starts navigate once: the second run sees photos as the current
            // destination and skips the call instead of failing on an action photos doesn't
            // define.
            if (currentDestinationInFragment2 != null && currentDestinationInFragment2.getId() == R.id.dashboard_fragment) {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_dashboard_to_photos, null);
            }
        } else {
            NavDestination currentDestinationInFragment3 = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
            if (currentDestinationInFragment3 != null && currentDestinationInFragment3.getId() == R.id.dashboard_fragment) {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_dashboard_to_photos, null);
            }
        }
        return Unit.INSTANCE;
    }
}
