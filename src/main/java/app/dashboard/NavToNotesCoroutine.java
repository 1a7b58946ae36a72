/*
 * Coroutine body that opens the notes screen from the dashboard, capturing both a View and the
 * fragment. create copies both into a new instance bound to the given continuation, and invoke
 * runs that instance with Unit. invokeSuspend checks the current destination once and navigates at
 * most once.
 */
package app.dashboard;

import android.view.View;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import androidx.navigation.Navigation;

public final class NavToNotesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final DashboardFragment fragment;

    public NavToNotesCoroutine(View view2, DashboardFragment fragment2, Continuation continuation) {
        super(2, continuation);
        this.view = view2;
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NavToNotesCoroutine(this.view, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavToNotesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure held in the resume result before any navigation lookup.
        ResultKt.throwOnFailure($result);
        View view2 = this.view;
        e_2.q(view2, "<this>");
        // The destination check uses the NavController found from the view, while the navigation
        // below uses the one found from the fragment. The guard only protects the navigate call
        // when both lookups resolve to the same controller.
        NavDestination currentDestinationInFragment2 = Navigation.findNavController(view2).getCurrentDestination();
        if (currentDestinationInFragment2 != null && currentDestinationInFragment2.getId() == R.id.dashboard_fragment) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_dashboard_to_notes, null);
        }
        return Unit.INSTANCE;
    }
}
