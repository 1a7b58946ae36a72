/*
 * Runs a PIN entry screen with digit buttons, delete and forgot buttons, and a row of dot images.
 * Setup and key handling are passed to UiActionDispatcher and FragmentViewSetup through
 * AppUtils.runIfActivityAlive, and appendDigit grows the entry field one digit at a time after
 * click feedback. onAttach builds the wrapped context and then runs inject once to fill the
 * preference and CalculatorUtils fields.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import utils.CalculatorUtils;

import launcher.CoroutineLauncher;

import app.ui.FragmentPinBindingFactory;
import app.ui.FragmentViewSetup;
import app.ui.PinFragmentEntryPoint;
import app.ui.UiActionDispatcher;
import app.ui.UiLambda;

import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import app.di.AppComponentImpl;
import app.di.BaseFragment;
import app.di.ApplicationComponent2;

import app.component.ComponentManagerHolder;

public final class PinFragment extends BaseFragment implements ComponentManagerHolder {
    public static final int $stable = 0;
    /**
     * The view fields are assigned outside this class. appendDigit and the handlers expect them to
     * be set after the binding is created.
     */
    public ImageView pinDot2, pinDot3, pinDot4, pinDot5, pinDot6, pinDot7;
    public ImageButton forgotButton, deleteButton;
    public TextView tvTitle;
    public EditText etPin;
    public View dividerTop, dividerBottom;
    public Button digitButton0, digitButton1, digitButton2, digitButton3, digitButton4;
    public Button digitButton5, digitButton6, digitButton7, digitButton8, digitButton9;
    public CalculatorUtils calculatorUtils;

    public SharedPreferences preferences6;

    @Override
    public void onBindingCreated(ViewBinding screenBinding) {
        // View setup is delegated to UiActionDispatcher with this fragment and the value 11,
        // through runIfActivityAlive.
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(this,11));
    }

    public PinFragment() {
        super(FragmentPinBindingFactory.INFLATER);
    }

    public HiltContextWrapper componentContext;

    public boolean contextFixApplied;

    @Override
    public Context getContext() {
        // Null only when there is no base context and contextFixApplied is false. Otherwise it
        // returns the cached wrapper, built on first use.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void ensureComponentContext() {
        // The wrapper is built on the first call only. The c_2.N result stored beside it controls
        // whether getContext may return it without a base context.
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
     * Volatile so the first, unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public void inject() {
        // Both onAttach overloads call this method. The flag, set first, makes later calls return
        // without touching the fields.
        if (!injected) {
            injected = true;
            PinFragmentEntryPoint entryPoint = ((PinFragmentEntryPoint) generatedComponent());
            AppComponentImpl impl = (AppComponentImpl) entryPoint;
            ApplicationComponent2 component = impl.component;
            preferences = (SharedPreferences) component.preferencesProvider.get();
            // The DialogManager is obtained from the component but not kept in any field here.
            impl.providePreferenceStore();
            calculatorUtils = impl.module.provideCalculatorUtils();
            preferences6 = (SharedPreferences) component.preferencesProvider.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, so views inflated for this fragment get a context
        // tied to it.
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
        // The check holds only if no wrapper exists yet or the wrapper's activity matches the
        // incoming one, which rules out reattaching to a different activity.
        CoroutineLauncher.checkState((componentContext == null || ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public void initViews() {
        AppUtils.runIfActivityAlive(this, new UiLambda(3));
    }

    public void handleKeyPress(int viewId) {
        // Key presses go to FragmentViewSetup with the view id and the value 4. The PinFragment's
        // own logic for that key lives there.
        AppUtils.runIfActivityAlive(this, new FragmentViewSetup(this,viewId,4));
    }

    public void appendDigit(EditText editText, String digit) {
        CalculatorUtils utils= calculatorUtils;
        // Click feedback happens first, then the digit is appended. For example, "45" plus "6"
        // gives "456", with no length cap in this method.
        utils.performClickFeedback();
        boolean debugEnabled= AppUtils.debugEnabled;
        String current= editText.getText().toString();
        editText.setText(current + digit);
    }

}
