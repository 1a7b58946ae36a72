/*
 * Drives a skip-security screen. It injects preferences and a DialogManager, routes binding setup,
 * highlighting and resume work through helper handlers, and watches the soft keyboard to hide a
 * hint. onQuestionSelected hides the warning layout and shows the message text and footer. onPause
 * removes the fragment as a global layout listener on the window's root view. In onGlobalLayout,
 * keyboard visibility is inferred from how much of the root lies below the visible frame. Only a
 * change in that state hides the hint or starts SkipHintHideJob. On destroy, the keyboard is
 * hidden from the input field and the window's soft input mode is reset.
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
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import app.ui.ClickActionHandler;
import app.ui.SecurityBindingLambda;
import app.ui.SkipHintHideJob;
import app.ui.SkipSecurityActions;
import app.ui.SkipSecurityBindingInflater;
import app.ui.SkipSecurityClickHandler;
import app.ui.SkipSecurityFragment_GeneratedInjector;

import app.dialog.DialogManager;

import app.ads.AdState;
import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import app.di.BaseFragment;
import app.di.AppComponentImpl;

import app.component.ComponentManagerHolder;

import coroutines.Dispatchers;

import app.binding.SkipSecurityBinding;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SkipSecurityFragment extends BaseFragment
        implements ComponentManagerHolder, ViewTreeObserver.OnGlobalLayoutListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Created lazily in generatedComponent. It is volatile so the unlocked first check sees a
     * fully built instance.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so both onAttach overloads can call injectIfNeeded while
     * injection runs only once.
     */
    public boolean injected = false;

    public HiltContextWrapper contextWrapper;
    /**
     * Set from c_2.N on the base context when the wrapper is first built. getContext reads it when
     * there is no base context.
     */
    public boolean disableGetContextFix = false;

    public SharedPreferences sharedPreferences;
    public DialogManager dialogManager;

    /**
     * Last keyboard state measured by onGlobalLayout. It is used to act only on transitions.
     */
    public boolean keyboardVisible = false;

    public SkipSecurityFragment() {
        super(SkipSecurityBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindingCreated(ViewBinding binding) {
        SkipSecurityBinding vb = (SkipSecurityBinding) binding;

        // Setup for the new binding is handed to SkipSecurityActions and run through
        // AppUtils.runIfActivityAlive.
        AppUtils.runIfActivityAlive(this, new SkipSecurityActions(this, vb));
    }

    @Override
    public final void onBindingReleased(ViewBinding binding) {
        SkipSecurityBinding vb = (SkipSecurityBinding) binding;

        AppUtils.runIfActivityAlive(this, new SecurityBindingLambda(vb, 0));
    }

    /**
     * The wrapper is built only once. Later calls keep the first one.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the flag is false, this returns null and does not wrap
        // a missing context.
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

    public final void highlightQuestion(AppCompatTextView textView, ImageView imageView) {
        // The chosen text and image views are passed, with this fragment, to a ClickActionHandler
        // run through AppUtils.runIfActivityAlive.
        AppUtils.runIfActivityAlive(this, new ClickActionHandler(9, this, textView, imageView));
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sp = sharedPreferences;
        // Null until injectIfNeeded has run. Then e_2.T is called with a name and the next line
        // throws, so this never returns null.
        if (sp == null) {
            e_2.T("preferences");
            throw null;
        }
        return sp;
    }

    public final void onQuestionSelected() {
        // Each of the three steps reads the binding again and checks it for null. If the view is
        // gone, nothing is hidden or shown.
        SkipSecurityBinding vb0 = (SkipSecurityBinding) binding;
        if (vb0 != null && vb0.warningLayout != null) {
            AppUtils.hideView(vb0.warningLayout);
        }

        SkipSecurityBinding vb1 = (SkipSecurityBinding) binding;
        if (vb1 != null && vb1.messageText != null) {
            AppUtils.showView(vb1.messageText);
        }

        SkipSecurityBinding vb2 = (SkipSecurityBinding) binding;
        if (vb2 != null && vb2.footerLayout != null) {
            AppUtils.showView(vb2.footerLayout);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops a second creation.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper from an earlier attach must resolve to this activity. Attaching to a different
        // one fails this check with the message shown.
        CoroutineLauncher.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (injected) return;
        injected = true;

        SkipSecurityFragment_GeneratedInjector injector =
                (SkipSecurityFragment_GeneratedInjector) generatedComponent();

        // The generated injector is cast to AppComponentImpl to reach the component that holds the
        // providers.
        AppComponentImpl comp =
                (AppComponentImpl) injector;

        // preferences and sharedPreferences are each set by a separate get call on the same
        // provider.
        this.preferences =
                (SharedPreferences) comp.component.preferencesProvider.get();

        this.sharedPreferences =
                (SharedPreferences) comp.component.preferencesProvider.get();

        AdState adState =
                (AdState) comp.component.adStateProvider.get();

        // dialogManager comes from providePreferenceStore, the same call SettingFragment uses for
        // its DialogManager.
        this.dialogManager =
                comp.providePreferenceStore();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SkipSecurityBinding vb = (SkipSecurityBinding) binding;
        // Hides the keyboard from the input field while the binding may still be set.
        if (vb != null && vb.input != null) {
            AppUtils.hideKeyboard(vb.input);
        }

        Activity act = getActivity();
        Window window = act != null ? act.getWindow() : null;

        if (window != null) {
            // The soft input mode is set on the activity's window, so it stays in effect after
            // this fragment is destroyed.
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle saved) {
        LayoutInflater inflater = super.onGetLayoutInflater(saved);
        // The inflater is cloned with a HiltContextWrapper, so this fragment's inflated views get
        // the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resume work is done by a SkipSecurityClickHandler run through
        // AppUtils.runIfActivityAlive.
        AppUtils.runIfActivityAlive(this,
                new SkipSecurityClickHandler(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Each lookup checks for null, so without an activity, window or decor view the removal is
        // skipped.
        Activity act = getActivity();
        Window window = act != null ? act.getWindow() : null;

        View decor = window != null ? window.getDecorView() : null;
        View root = decor != null ? decor.getRootView() : null;

        ViewTreeObserver observer =
                root != null ? root.getViewTreeObserver() : null;

        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Filled by getWindowVisibleDisplayFrame. If root is null, height is null too and no
        // comparison is made.
        Rect rect = new Rect();

        Activity act = getActivity();
        Window window = act != null ? act.getWindow() : null;

        View decor = window != null ? window.getDecorView() : null;
        View root = decor != null ? decor.getRootView() : null;

        if (root != null) {
            root.getWindowVisibleDisplayFrame(rect);
        }

        Integer height = root != null ? root.getHeight() : null;

        // Worked example: a root height of 2200 and a visible bottom of 1300 give 900, which is
        // above 200, so the keyboard counts as shown. A bottom of 2100 gives 100, which counts as
        // hidden.
        Integer keypadHeight =
                height != null ? height.intValue() - rect.bottom : null;

        if (keypadHeight != null) {
            // More than 200px covered at the bottom is taken as an open soft keyboard
            boolean keyboardShown =
                    keypadHeight.intValue() > 200;

            // Layout callbacks repeat often, so the hint is hidden or the job started only when
            // the state actually flips.
            if (keyboardShown != keyboardVisible) {
                keyboardVisible = keyboardShown;

                SkipSecurityBinding vb = (SkipSecurityBinding) binding;

                if (keyboardShown) {
                    // The binding can be null after the view is released, so the hint is hidden
                    // only when both binding and hint exist.
                    if (vb != null && vb.hint != null) {
                        AppUtils.hideView(vb.hint);
                    }
                } else {
                    LifecycleCoroutineScope lifecycleScope =
                            LifecycleOwnerKt.getLifecycleScope(this);

                    CoroutineDispatcher defaultDispatcher =
                            Dispatchers.defaultDispatcher;

                    // SkipHintHideJob is launched in the fragment's lifecycle scope on the main
                    // dispatcher, and only on the change from shown to hidden.
                    CoroutineLauncher.launch(
                            lifecycleScope,
                            MainDispatcher.dispatcher,
                            new SkipHintHideJob(this, null),
                            2);
                }
            }
        }
    }
}
