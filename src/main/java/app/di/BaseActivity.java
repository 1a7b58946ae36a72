/*
 * Base activity for screens built from a ViewBinding. A subclass supplies a function that inflates
 * its binding. onCreate pins the font scale, inflates the binding, sets it as content and hands it
 * to onBindingReady. The activity is its own CoroutineScope, backed by a main-dispatcher scope
 * whose Job is cancelled in onDestroy. Two activity-result callbacks registered at construction
 * both report to ResultDispatcher.
 */
package app.di;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import app.adapter.CoroutineScopeProvider;

import app.ui.HiltActivityBase;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.datepicker.e_2;
import kotlin.coroutines.CoroutineContext;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import dispatchers.MainDispatcher;

public abstract class BaseActivity
extends app.core.BaseActivity
implements CoroutineScope {
    public final CoroutineScope scope;
    public final Function1 bindingInflater;

    /**
     * The cast to HiltActivityBase throws ClassCastException for any subclass that is not also a
     * HiltActivityBase. ResultDispatcher id 0 handles the permission request and id 1 the
     * started-activity result.
     */
    public BaseActivity(Function1 function1) {
        this.bindingInflater = function1;
        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        this.scope = CoroutineScopeProvider.create(MainDispatcher.dispatcher);
        HiltActivityBase activity = (HiltActivityBase) this;
        this.registerForResult(new RequestPermission(), new ResultDispatcher(activity, 0));
        this.registerForResult(new StartActivityForResult(), new ResultDispatcher(activity, 1));
    }

    /**
     * Empty hook run once from onCreate after setContentView, so the binding's root is already the
     * activity's content when it is called.
     */
    public void onBindingReady(ViewBinding binding) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pin the font scale so the system text size does not change the layout
        Configuration configuration = this.getResources().getConfiguration();
        e_2.p(configuration, "getConfiguration(...)");
        // With fontScale 1.0, scaledDensity equals density. On a screen with density 2.75, 14sp
        // becomes 14 × 2.75 = 38.5 px, whatever text size the user has chosen.
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        // This runs before the binding is inflated, so dimensions resolved during inflation
        // already use the pinned values.
        this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        e_2.p(layoutInflater, "getLayoutInflater(...)");
        // The inflater must return a non-null ViewBinding, because getRootView is called on it
        // next.
        ViewBinding binding = (ViewBinding)this.bindingInflater.invoke(layoutInflater);
        this.setContentView(binding.getRoot());
        this.onBindingReady(binding);
    }

    @Override
    public void onDestroy() {
        // Cancels the scope's whole Job, not just its children, so running coroutines stop and any
        // later launch on this scope is cancelled at once. The null check covers a scope context
        // that carries no Job.
        Job jobHandle2 = (Job)this.scope.getCoroutineContext().get(Job.Key);
        if (jobHandle2 != null) {
            jobHandle2.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegating to the scope makes launches on the activity use the Job that onDestroy
        // cancels.
        return this.scope.getCoroutineContext();
    }
}
