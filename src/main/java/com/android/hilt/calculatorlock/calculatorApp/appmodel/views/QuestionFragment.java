/*
 * Runs the security-question screen: the user picks a question and types an answer, and the
 * fragment tracks the soft keyboard by measuring the visible window frame on each global layout.
 * When the keyboard appears it hides the confirm button; when it closes it launches
 * QuestionDelayedHide in the lifecycle scope. onResume passes its work to QuestionClickHandler and
 * onPause unregisters the layout listener, while binding setup and release go through
 * QuestionBindingListener and UiActionDispatcher. onAttach builds the wrapped context and then
 * inject fills the preference and DialogManager fields once.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import launcher.CoroutineLauncher;

import app.ui.ClickActionHandler;
import app.ui.QuestionBindingInflater;
import app.ui.QuestionBindingListener;
import app.ui.QuestionClickHandler;
import app.ui.QuestionDelayedHide;
import app.ui.QuestionEntryPoint;
import app.ui.UiActionDispatcher;

import app.dialog.DialogManager;

import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.di.BaseFragment;

import app.component.ComponentManagerHolder;

import coroutines.Dispatchers;

import app.binding.QuestionBinding;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class QuestionFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener, ComponentManagerHolder {
    public static final int $stable = 0;
    public DialogManager viewModelHelper;
    @Override
    public void onBindingCreated(ViewBinding screenBinding) {
        QuestionBinding binding = (QuestionBinding) screenBinding;
        // Casts to QuestionBinding, which BaseFragment is expected to produce from the
        // QuestionBindingInflater given in the constructor, then defers setup through
        // runIfActivityAlive.
        AppUtils.runIfActivityAlive(this, new QuestionBindingListener(binding,this,0));
    }

    @Override
    public void onBindingReleased(ViewBinding screenBinding) {
        QuestionBinding binding = (QuestionBinding) screenBinding;
        // Release work goes to UiActionDispatcher with the binding and the value 12.
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(binding,12));
    }
    public QuestionFragment() {

        super(QuestionBindingInflater.INSTANCE);
    }

    public HiltContextWrapper componentContext;

    public boolean contextFixApplied;

    @Override
    public Context getContext() {
        // Returns null only when both the base context is missing and contextFixApplied is false.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public void ensureComponentContext() {
        if (componentContext == null) {
            Context parent = super.getContext();
            componentContext = new HiltContextWrapper(parent, this);
            // Runs once per instance. contextFixApplied stores c_2.N applied to the base context
            // for later use by getContext.
            contextFixApplied = c_2.N(super.getContext());
        }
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

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // The flag is set before the lookup, so the second call made by the other onAttach
            // overload returns immediately.
            injected = true;
            QuestionEntryPoint entryPoint = ((QuestionEntryPoint) generatedComponent());
            AppComponentImpl impl = (AppComponentImpl) entryPoint;
            ApplicationComponent2 component = impl.component;
            preferences = (SharedPreferences) component.preferencesProvider.get();
            // preferences and preferences7 both come from preferencesProvider. Whether they share
            // one instance is up to the provider.
            preferences7 = (SharedPreferences) component.preferencesProvider.get();
            viewModelHelper = impl.providePreferenceStore();
            ApplicationComponent2.createMediaFileHelper(component);
        }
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
        // Holds when no wrapper exists yet or when the wrapper's activity equals the one being
        // attached. A different activity fails the check with the message.
        CoroutineLauncher.checkState((componentContext == null || ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onDestroy() { super.onDestroy();
        QuestionBinding binding=(QuestionBinding)this.binding;
        if (binding!=null) {
            EditText et= binding.etAnswer;
            // The keyboard is hidden through the answer field before the soft-input mode on the
            // window is set to the fixed value 48.
            if (et!=null) AppUtils.hideKeyboard(et);
        }
        Activity activity=getActivity();
        if (activity!=null) {
            Window window= activity.getWindow();
            if (window!=null) window.setSoftInputMode(48);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new HiltContextWrapper(original, this));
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
        // When the activity, window or decor view is missing, rootView is null, diff stays null
        // and no state changes.
        if (rootView!=null) rootView.getWindowVisibleDisplayFrame(r);
        Integer height= rootView!=null? rootView.getHeight() : null;
        Integer diff= null;
        if (height!=null) {
            // Root height minus visible-frame bottom. For example, 2200 minus 1300 gives 900, so
            // the keyboard counts as shown; 2200 minus 2150 gives 50, so it counts as hidden.
            diff = height.intValue() - r.bottom;
        }
        if (diff!=null) {
            int d= diff.intValue();
            boolean visible = d > 200;
            // Only a change of state triggers work. keyboardVisible starts false, so layouts
            // without a keyboard do nothing until it first opens.
            if (visible != keyboardVisible) {
                keyboardVisible = visible;
                if (visible) {
                    QuestionBinding binding= (QuestionBinding)this.binding;
                    if (binding!=null) {
                        TextView tv= binding.tvConfirm;
                        if (tv!=null) AppUtils.hideView(tv);
                    }
                } else {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                    // Runs on the main dispatcher within the fragment's lifecycle scope. The
                    // Dispatchers.defaultDispatcher value read just above is not passed in.
                    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new QuestionDelayedHide(this, null), 2);
                }
            }
        }
    }

    @Override
    public void onResume() { super.onResume();
        // Resume work goes to QuestionClickHandler with this fragment and the value 0.
        AppUtils.runIfActivityAlive(this, new QuestionClickHandler(this,0));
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
                            // Each link is null-checked, so a missing window or view skips the
                            // removal without error.
                            obs.removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        }
    }
    /**
     * Last keyboard state acted on by onGlobalLayout.
     */
    public boolean keyboardVisible;
    public SharedPreferences preferences7;

    public void toggleQuestionList() {
        // This method doesn't flip anything based on current state. It always hides the
        // verification layout and shows the question label and the default question list. Each
        // step re-reads the binding and skips when it or the view is null.
        QuestionBinding binding=(QuestionBinding)this.binding;
        if (binding!=null) {
            LinearLayout verificationLayout= binding.verificationLayout;
            if (verificationLayout!=null) AppUtils.hideView(verificationLayout);
        }
        QuestionBinding binding1=(QuestionBinding)this.binding;
        if (binding1!=null) {
            AppCompatTextView tvQsn= binding1.tvQsn;
            if (tvQsn!=null) AppUtils.showView(tvQsn);
        }
        QuestionBinding binding2=(QuestionBinding)this.binding;
        if (binding2!=null) {
            RelativeLayout defaultQuestions= binding2.defaultQuestions;
            if (defaultQuestions!=null) AppUtils.showView(defaultQuestions);
        }
    }

    public void updateQuestionView(AppCompatTextView qsnPreview, ImageView qsnArrow) {
        // Handled by ClickActionHandler with the value 5, this fragment, the preview text and the
        // arrow image, through runIfActivityAlive.
        AppUtils.runIfActivityAlive(this, new ClickActionHandler(5,this,qsnPreview,qsnArrow));
    }

}
