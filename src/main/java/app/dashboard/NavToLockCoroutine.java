/*
 * Coroutine body that opens lock setup or the app locker from the dashboard, depending on whether
 * a lock has been saved. invoke builds a fresh instance bound to the given continuation through
 * create, then runs invokeSuspend with Unit. invokeSuspend reads Key_Lock from the fragment's
 * preferences and picks one of two navigation actions. Each action is guarded by a check that the
 * dashboard is still the current destination.
 */
package app.dashboard;

import android.os.Bundle;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.camera4.BundleFactory;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavToLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public NavToLockCoroutine(DashboardFragment fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NavToLockCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavToLockCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume result carries a failure, before any preference or navigation
        // access.
        ResultKt.throwOnFailure($result);
        // A missing key returns the default empty string, so both no entry and an empty stored
        // value lead to create-lock; any other value goes to the app locker.
        if (Intrinsics.areEqual(this.fragment.getPreferences2().getString("Key_Lock", ""), "")) {
            // Create-lock receives arguments built by BundleFactory from key Lock_Type and value
            // Pattern; they are built even when the guard below skips navigation.
            Bundle bundleOf = BundleFactory.create("Lock_Type", "Pattern");
            NavController navController = NavHostFragment.findNavController(this.fragment);
            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.dashboard_fragment) {
                navController.navigate(R.id.action_dashboard_to_create_lock, bundleOf);
            }
        } else {
            NavController navController2 = NavHostFragment.findNavController(this.fragment);
            NavDestination currentDestination2 = navController2.getCurrentDestination();
            if (currentDestination2 != null && currentDestination2.getId() == R.id.dashboard_fragment) {
                // The app locker is opened with no arguments, unlike the create-lock path.
                navController2.navigate(R.id.action_dashboard_to_app_locker, (Bundle) null);
            }
        }
        return Unit.INSTANCE;
    }
}
