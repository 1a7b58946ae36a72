/*
 * A coroutine body that removes the apps the user selected from the picker's list and then leaves
 * the picker. It filters the adapter's items against the fragment's pending package names,
 * refreshes the adapter, clears the selection, and pops the back stack if the picker is still
 * showing. invoke builds a fresh instance on each call and runs it straight through, because the
 * body never suspends.
 */
package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.AppItem;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.ui.LanguageAdapter;
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class RemoveSelectedAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseAppFragment fragment;

    public RemoveSelectedAppsCoroutine(ChooseAppFragment chooseAppFragment, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.fragment = chooseAppFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveSelectedAppsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the fragment, so the scope argument is not used.
        RemoveSelectedAppsCoroutine coroutine = (RemoveSelectedAppsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        ChooseAppFragment fragment = this.fragment;
        LanguageAdapter adapter = fragment.appsAdapter;
        ArrayList pendingApps = fragment.pendingApps;
        // Drop every listed app whose package is among the selected ones.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (pendingApps.contains(((AppItem) adapter.items.get(i)).packageName)) {
                ArrayList items = adapter.items;
                items.remove(items.get(i));
                // Stepping back after a removal re-checks the slot the next item shifted into.
                // With items A, B, C and A and B selected, A is removed at index 0, B moves to
                // index 0 and is caught on the next pass instead of being skipped.
                i--;
            }
        }
        adapter.notifyDataSetChanged();
        // Cleared only after the loop, because the list serves as the filter while items are
        // removed.
        fragment.pendingApps.clear();
        NavController navigator = NavHostFragment.findNavController(fragment);
        NavDestination destination = navigator.getCurrentDestination();
        // Popping only from the picker destination avoids popping an unrelated screen if
        // navigation has already moved on.
        if (destination != null && destination.getId() == R.id.chooseAppFragment) {
            navigator.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
