/*
 * Base fragment that owns a typed ViewBinding, a main-dispatcher coroutine scope, two
 * activity-result launchers and the app's SharedPreferences. onCreateView inflates the binding
 * through the constructor's function. onViewCreated posts the further setup to the view's queue.
 * onDestroyView cancels running coroutines and drops the binding. Subclasses override the empty
 * hooks, which bindViews and bindListeners call in fixed orders, and the permission hooks, which
 * PermissionResultHandler calls. onResume reapplies the saved language each time the screen
 * returns.
 */
package app.di;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultLauncher;
import app.adapter.CoroutineScopeProvider;
import app.ads.AppUtils;
import app.billing.ModelMapper;
import app.task.dispatch.SwitchRunnable;
import app.ui.UiActionDispatcher;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.datepicker.e_2;
import kotlin.coroutines.CoroutineContext;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import dispatchers.MainDispatcher;

/**
 * The binding is created in onCreateView and set to null in onDestroyView, so it is null outside
 * the view lifecycle. The coroutine scope's jobs are cancelled with the view; the scope itself
 * stays usable for the next view.
 */
public abstract class BaseFragment<T extends ViewBinding>
extends Fragment
implements CoroutineScope {
    public static final int $stable;
    /**
     * Holds whatever the inflater returns, which onCreateView allows to be null.
     */
    public T binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, T> bindingInflater;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Assigned from outside this class. getPref fails while this is still null, and onResume calls
     * getPref, so it must be set before the first resume.
     */
    public SharedPreferences preferences;
    public final ActivityResultLauncher settingsLauncher;
    public final CoroutineScope scope;

    static {
        $stable = 0;
    }

    /**
     * Both launchers are registered in the constructor because the Activity Result API accepts
     * registration only before the fragment is created. Ids 0 and 1 tell PermissionResultHandler
     * which contract produced a result.
     */
    public BaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, T> threeArgFunction) {
        e_2.q(threeArgFunction, "bindingInflater");
        this.bindingInflater = threeArgFunction;
        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        this.scope = CoroutineScopeProvider.create(MainDispatcher.dispatcher);
        ActivityResultLauncher permissionResultLauncher = this.registerForActivityResult(new RequestPermission(), new PermissionResultHandler(this, 0));
        e_2.p(permissionResultLauncher, "registerForActivityResult(...)");
        this.permissionLauncher = permissionResultLauncher;
        ActivityResultLauncher settingsResultLauncher = this.registerForActivityResult(new StartActivityForResult(), new PermissionResultHandler(this, 1));
        e_2.p(settingsResultLauncher, "registerForActivityResult(...)");
        this.settingsLauncher = settingsResultLauncher;
    }

    public void onBindingCreated(T binding) {
    }

    public void onBindingReleased(T binding) {
    }

    public void initViews(T binding) {
    }

    public void initializeViews(T binding) {
    }

    public void onDestroyBinding(T binding) {
    }

    public void initializeVariables(T binding) {
    }

    public void initObservers(T binding) {
    }

    /**
     * The view half of the setup the subclasses override ("bindViews"); it runs first.
     */
    @SuppressWarnings("unchecked")
    public final void bindViews(ViewBinding screenBinding) {
        // The cast is unchecked: a binding of another type passes here and fails with
        // ClassCastException only when a subclass hook uses it as T.
        T binding = (T) screenBinding;
        // These four hooks run in this order on every call, whatever their names suggest; an
        // override that relies on another hook's work must sit in a later one.
        onBindingReleased(binding);
        initViews(binding);
        initializeViews(binding);
        onDestroyBinding(binding);
    }

    /**
     * The listener half of the setup ("bindListeners"); it runs after bindViews.
     */
    @SuppressWarnings("unchecked")
    public final void bindListeners(ViewBinding screenBinding) {
        T binding = (T) screenBinding;
        // The order is fixed as written, so initObservers sees anything set by the two hooks
        // before it.
        onBindingCreated(binding);
        initializeVariables(binding);
        initObservers(binding);
    }

    public final SharedPreferences getPref() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // When the field is unset, this ends in an exception, and the throw guarantees getPref
        // never returns null.
        e_2.T("pref");
        throw null;
    }

    public void onPermissionDenied() {
    }

    public void onPermissionGranted() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.q(inflater, "inflater");
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(this, 18));
        // Passing false inflates without attaching to viewGroup; the fragment manager attaches the
        // returned root itself.
        T screenBinding = this.bindingInflater.invoke(inflater, viewGroup, Boolean.FALSE);
        this.binding = screenBinding;
        // A null binding makes this return null, which the fragment framework treats as a fragment
        // with no view, so onViewCreated is not called.
        return screenBinding != null ? screenBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        // Cancels only the children, so the parent Job stays active and the same scope can launch
        // again when a new view is created. Cancelling the Job itself would make later launches
        // fail immediately.
        Job jobHandle2 = (Job)this.scope.getCoroutineContext().get(Job.Key);
        if (jobHandle2 != null) {
            JobKt.cancelChildren(jobHandle2, (CancellationException) null);
        }
        ModelMapper.getInstance().dismiss();
        // Cleared before super.onDestroyView so the binding and the views it holds are not kept
        // once the view is gone.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An absent key yields the default, which is still passed to setAppLanguage; the call is
        // skipped only when the fragment has no activity.
        String languageCode = this.getPref().getString("Language_Code", "");
        if (languageCode != null) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                AppUtils.setAppLanguage(activity, languageCode);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        e_2.q(view, "view");
        super.onViewCreated(view, bundle);
        // Posting makes the setup run after onViewCreated returns and the view is attached. The
        // method is final, so subclasses customise setup through the hooks instead.
        view.post(new SwitchRunnable(9, this, bundle));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Launches on the fragment share the Job whose children onDestroyView cancels.
        return this.scope.getCoroutineContext();
    }
}
