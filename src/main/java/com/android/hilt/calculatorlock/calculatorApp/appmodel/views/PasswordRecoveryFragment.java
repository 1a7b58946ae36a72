/*
 * Runs the screen where the user types a recovery answer. It enables or greys out the confirm
 * button depending on whether the trimmed answer is empty, and watches window layout to tell when
 * the soft keyboard opens or closes. onResume registers the fragment as a global-layout listener
 * on the window's root view and onPause removes it, so keyboard tracking runs only while the
 * fragment is resumed. onGlobalLayout hides the confirm button when the keyboard appears and
 * starts a coroutine when it disappears. Dependencies arrive in a fixed order: onAttach builds the
 * wrapped context first, then inject fills the preference and DialogManager fields once.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import launcher.CoroutineLauncher;

import app.ui.PasswordRecoveryBindingInflater;
import app.ui.PasswordRecoveryCallback;
import app.ui.PasswordRecoveryDelayedHide;
import app.ui.PasswordRecoveryEntryPoint;

import app.dialog.DialogManager;

import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import strings.StringUtils;

import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.di.BaseFragment;

import app.component.ComponentManagerHolder;

import coroutines.Dispatchers;

import app.binding.FragmentPasswordRecoveryBinding;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PasswordRecoveryFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener, ComponentManagerHolder {
    public static final int $stable = 0;
    /**
     * Last keyboard state that onGlobalLayout acted on. It starts false, so a first layout pass
     * with no keyboard open changes nothing.
     */
    public boolean keyboardVisible = false;
    public DialogManager viewModelHelper;

    @Override
    public void onBindingCreated(ViewBinding screenBinding) {
        // The cast relies on BaseFragment handing over the binding made by the
        // PasswordRecoveryBindingInflater passed in the constructor.
        FragmentPasswordRecoveryBinding binding = (FragmentPasswordRecoveryBinding) screenBinding;
        // The setup and release callbacks use the same class and differ only in argument order:
        // (binding, this) here and (this, binding) on release. Each runs through
        // runIfActivityAlive.
        AppUtils.runIfActivityAlive(this, new PasswordRecoveryCallback(binding,this));
    }

    @Override
    public void onBindingReleased(ViewBinding screenBinding) {
        FragmentPasswordRecoveryBinding binding = (FragmentPasswordRecoveryBinding) screenBinding;
        AppUtils.runIfActivityAlive(this, new PasswordRecoveryCallback(this,binding));
    }

    public PasswordRecoveryFragment() {

        super(PasswordRecoveryBindingInflater.INSTANCE);
    }
    public SharedPreferences preferences4;

    @Override public void onResume() { super.onResume();
        Activity activity=getActivity();
        if (activity!=null) {
            Window window= activity.getWindow();
            if (window!=null) {
                View decorView= window.getDecorView();
                if (decorView!=null) {
                    View rootView= decorView.getRootView();
                    if (rootView!=null) {
                        // Each link from activity to observer is null-checked, so a missing window
                        // or view skips registration without an error. Pairing this with the
                        // removal in onPause keeps repeated resume/pause cycles from stacking
                        // registrations.
                        ViewTreeObserver obs= rootView.getViewTreeObserver();
                        if (obs!=null) {
                            obs.addOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        }
        FragmentPasswordRecoveryBinding binding=(FragmentPasswordRecoveryBinding)this.binding;
        if (binding!=null) {
            EditText etAnswer= binding.etAnswer;
            boolean debugEnabled= AppUtils.debugEnabled;
            // Trimming makes whitespace-only input count as empty. For example, "   " gives length
            // 0 and disables the button, while " a " gives length 1 and enables it.
            int length= StringUtils.trim(etAnswer.getText().toString()).toString().length();
            TextView tvConfirm= binding.tvConfirm;
            if (length==0) {
                // Disabled state: not clickable, grey text and the disabled drawable. The else
                // branch restores clickability, white text and the normal drawable.
                tvConfirm.setClickable(false);
                tvConfirm.setTextColor(Color.parseColor("#b3b3b3"));
                tvConfirm.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
            } else {
                tvConfirm.setClickable(true);
                tvConfirm.setTextColor(Color.parseColor("#ffffff"));
                tvConfirm.setBackgroundResource(R.drawable.btn_shape);
                }
            }
        }

    @Override
    public void onPause() { super.onPause();
        Activity activity=getActivity();
        if (activity!=null) {
            Window window= activity.getWindow();
            if (window!=null) {
                View decorView= window.getDecorView();
                if (decorView!=null) {
                    View rootView= decorView.getRootView();
                    if (rootView!=null) {
                        ViewTreeObserver obs= rootView.getViewTreeObserver();
                        if (obs!=null) {
                            // Removes the listener registered in onResume, so no layout callback
                            // reaches this fragment while it is paused.
                            obs.removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        }
    }

    // A visible-frame gap of more than 200px is taken as the soft keyboard being shown.
    @Override
    public void onGlobalLayout() {
        Rect r= new Rect();
        Activity activity=getActivity();
        Window window;
        View decorView;
        View rootView;
        if (activity != null && (window = activity.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            rootView = decorView.getRootView();
        } else {
            rootView = null;
        }
        // When the activity, window or decor view is absent, rootView stays null, height and diff
        // stay null, and the method returns without touching keyboardVisible.
        if (rootView!=null) rootView.getWindowVisibleDisplayFrame(r);
        Integer height= rootView!=null? rootView.getHeight() : null;
        // The gap is the root height minus the bottom of the visible frame. For example, height
        // 2000 with bottom 1200 gives 800, which counts as visible; bottom 1950 gives 50, which
        // counts as hidden.
        Integer diff = height!=null? height.intValue() - r.bottom : null;
        if (diff!=null) {
            int d= diff.intValue();
            boolean visible = d > 200;
            // The method acts only when the state flips, so repeated layout passes while the
            // keyboard stays open don't hide the button again.
            if (visible != keyboardVisible) {
                keyboardVisible = visible;
                if (visible) {
                    FragmentPasswordRecoveryBinding binding= (FragmentPasswordRecoveryBinding)this.binding;
                    if (binding!=null) {
                        TextView tv= binding.tvConfirm;
                        if (tv!=null) AppUtils.hideView(tv);
                    }
                } else {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                    // When the keyboard closes, PasswordRecoveryDelayedHide runs on the main
                    // dispatcher inside the fragment's lifecycle scope. The read of
                    // Dispatchers.defaultDispatcher above doesn't feed into this call.
                    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new PasswordRecoveryDelayedHide(this, null), 2);
                }
            }
        }
    }

    public HiltContextWrapper componentContext;

    public boolean contextFixApplied;

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and contextFixApplied is false.
        // Otherwise it returns the cached wrapper, building it if needed. Once built, the wrapper
        // is returned as is, even if the base context later becomes null.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void ensureComponentContext() {
        // The wrapper is built once per instance. contextFixApplied holds the result of c_2.N on
        // the base context, and getContext consults that result.
        if (componentContext == null) {
            Context parent = super.getContext();
            componentContext = new HiltContextWrapper(parent, this);
            contextFixApplied = c_2.N(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Being volatile lets the unsynchronized first check in generatedComponent see a fully built
     * manager that another thread published.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public void inject() {
        // Both onAttach overloads call this method. The flag is set before any lookup, so the
        // fields are assigned only on the first call.
        if (!injected) {
            injected = true;
            PasswordRecoveryEntryPoint entryPoint = ((PasswordRecoveryEntryPoint) generatedComponent());
            AppComponentImpl impl = (AppComponentImpl) entryPoint;
            ApplicationComponent2 component = impl.component;
            // Both preference fields are read from the same preferencesProvider. Whether they end
            // up as one instance depends on that provider.
            preferences = (SharedPreferences) component.preferencesProvider.get();
            preferences4 = (SharedPreferences) component.preferencesProvider.get();
            viewModelHelper = impl.providePreferenceStore();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh HiltContextWrapper bound to this fragment, so
        // views inflated for it see that wrapper as their context.
        return original.cloneInContext(new HiltContextWrapper(original, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // one now being attached. Re-attaching to a different activity fails the check with the
        // given message.
        CoroutineLauncher.checkState((componentContext == null || ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onDestroy() { super.onDestroy();
        FragmentPasswordRecoveryBinding binding=(FragmentPasswordRecoveryBinding)this.binding;
        if (binding!=null) {
            EditText etAnswer= binding.etAnswer;
            // The keyboard is hidden through the answer field before the soft-input mode on the
            // host window is set to the fixed value 48.
            if (etAnswer!=null) AppUtils.hideKeyboard(etAnswer);
        }
        Activity activity=getActivity();
        if (activity!=null) {
            Window window= activity.getWindow();
            if (window!=null) window.setSoftInputMode(48);
        }
    }

}
