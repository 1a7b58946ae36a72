/*
 * Drives the send-email screen. Its view binding is handed to helper handlers, shared preferences
 * are injected on attach, and the screen reacts when the soft keyboard opens or closes. Injection
 * runs once, through a component manager that is created lazily under double-checked locking. Both
 * the context and the layout inflater are wrapped in HiltContextWrapper. While resumed, the
 * fragment listens to layout passes on the window's root view and infers the keyboard state from
 * how much of the root is hidden at the bottom. It hides the confirm view when the keyboard opens
 * and starts a SendEmailDelayCoroutine job when it closes.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import launcher.CoroutineLauncher;

import app.ui.FragmentActionHandler;
import app.ui.SendEmailBindingFactory;
import app.ui.SendEmailDelayCoroutine;
import app.ui.SendEmailFragment_GeneratedInjector;
import app.ui.UiActionDispatcher;

import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import app.di.ApplicationComponent2;
import app.di.BaseFragment;
import app.di.AppComponentImpl;

import app.component.ComponentManagerHolder;

import coroutines.Dispatchers;

import app.binding.SendEmailBinding;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SendEmailFragment extends BaseFragment
        implements ComponentManagerHolder, ViewTreeObserver.OnGlobalLayoutListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Created lazily in generatedComponent. It is volatile so the unlocked null check there sees a
     * fully built instance set by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so a second attach, or the other onAttach overload, does not
     * inject again.
     */
    public boolean injected = false;

    /**
     * Wraps the base context the first time it is needed. It is returned by getContext and
     * compared against a new activity in onAttach(Activity).
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Set from c_2.N on the base context when the wrapper is built. getContext reads it when the
     * base context is gone.
     */
    public boolean disableGetContextFix = false;

    public SharedPreferences sharedPreferences;

    /**
     * Last keyboard state seen by onGlobalLayout. The UI changes only when a new measurement flips
     * this value.
     */
    public boolean keyboardVisible = false;

    public SendEmailFragment() {
        super(SendEmailBindingFactory.INSTANCE);
    }

    // ---------------------------------------------------------------------
    // View setup
    // ---------------------------------------------------------------------

    @Override
    public final void onBindingCreated(ViewBinding binding) {
        SendEmailBinding viewBinding = (SendEmailBinding) binding;

        // The binding and this fragment go into a FragmentActionHandler, which is run through
        // AppUtils.runIfActivityAlive rather than called directly.
        AppUtils.runIfActivityAlive(this,
                new FragmentActionHandler(
                    19,
                    viewBinding,
                    this
                )
        );
    }

    @Override
    public final void onBindingReleased(ViewBinding binding) {
        SendEmailBinding viewBinding = (SendEmailBinding) binding;

        AppUtils.runIfActivityAlive(this,
                new UiActionDispatcher(viewBinding, 14)
        );
    }

    /**
     * Builds the wrapper at most once. Later calls keep the first wrapper even if the base context
     * has changed since.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, as a plain fragment would,
        // and no wrapper is built around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    // ---------------------------------------------------------------------
    // Fragment methods
    // ---------------------------------------------------------------------

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper left from an earlier attach must resolve to the same activity. Attaching to a
        // different activity fails this check with the message shown.
        CoroutineLauncher.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        // Both overloads end by calling injectIfNeeded. The injected flag makes whichever call
        // comes second a no-op.
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (injected) return;

        injected = true;

        SendEmailFragment_GeneratedInjector injector =
                (SendEmailFragment_GeneratedInjector) generatedComponent();

        // The injector is cast to AppComponentImpl to reach its component, which holds the
        // providers.
        ApplicationComponent2 comp =
                ((AppComponentImpl) injector).component;

        // preferences and sharedPreferences are each filled by a separate get call on the same
        // provider.
        preferences =
                (SharedPreferences) comp.preferencesProvider.get();

        sharedPreferences =
                (SharedPreferences) comp.preferencesProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Every step checks for null, so a fragment with no activity, window or decor view skips
        // registering the listener.
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;

        View decor = window != null ? window.getDecorView() : null;
        View root = decor != null ? decor.getRootView() : null;

        ViewTreeObserver observer = root != null ? root.getViewTreeObserver() : null;

        if (observer != null) {
            // Paired with the removal in onPause, so layout callbacks arrive only while the
            // fragment is resumed.
            observer.addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;

        View decor = window != null ? window.getDecorView() : null;
        View root = decor != null ? decor.getRootView() : null;

        ViewTreeObserver observer = root != null ? root.getViewTreeObserver() : null;

        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Filled with the window's visible frame. If root is null it is never filled, but height
        // is then null as well and no comparison happens.
        Rect rect = new Rect();

        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;

        View decor = window != null ? window.getDecorView() : null;
        View root = decor != null ? decor.getRootView() : null;

        if (root != null) {
            root.getWindowVisibleDisplayFrame(rect);
        }

        Integer height =
                root != null ? root.getHeight() : null;

        // Worked example: a root height of 2000 and a visible bottom of 1200 give 800, which is
        // above 200, so the keyboard counts as shown. A bottom of 1950 gives 50, which counts as
        // hidden.
        Integer keypadHeight =
                height != null ? height - rect.bottom : null;

        if (keypadHeight != null) {
            // More than 200px covered at the bottom is taken as an open soft keyboard
            boolean keyboardShown =
                    keypadHeight.intValue() > 200;

            // Layout passes fire often, so acting only on a change keeps the hide call and the
            // coroutine from repeating for the same state.
            if (keyboardShown != keyboardVisible) {
                keyboardVisible = keyboardShown;

                SendEmailBinding vb = (SendEmailBinding) binding;

                if (keyboardShown) {
                    // The binding can be null once the view is gone, so the check keeps the hide
                    // call off a missing view.
                    if (vb != null && vb.tvConfirm != null) {
                        AppUtils.hideView(vb.tvConfirm);
                    }
                } else {
                    LifecycleCoroutineScope lifecycleScope =
                            LifecycleOwnerKt.getLifecycleScope(this);

                    CoroutineDispatcher defaultDispatcher =
                            Dispatchers.defaultDispatcher;

                    // Starts only on the change from shown to hidden. The job runs in the
                    // fragment's lifecycle scope on the main dispatcher.
                    CoroutineLauncher.launch(
                            lifecycleScope,
                            MainDispatcher.dispatcher,
                            new SendEmailDelayCoroutine(this, null),
                            2
                    );
                }
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned with a HiltContextWrapper, so views inflated for this fragment
        // receive the wrapped context.
        return inflater.cloneInContext(
                new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SendEmailBinding vb = (SendEmailBinding) binding;

        if (vb != null && vb.etEmail != null) {
            // Hides the keyboard from the email field while the binding may still be set.
            AppUtils.hideKeyboard(vb.etEmail);
        }

        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;

        if (window != null) {
            // Sets the host window's soft input mode to adjust-nothing. The window belongs to the
            // activity, so this setting outlasts the fragment.
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            );
        }
    }
}
