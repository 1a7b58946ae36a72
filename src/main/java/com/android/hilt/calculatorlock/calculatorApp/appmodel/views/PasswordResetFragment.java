/*
 * Runs the screen for setting a new numeric password. It holds the view references, the typed PIN
 * and two mode flags (confirming and resetting), while the actual view setup and per-key handling
 * are passed to PasswordResetSetupHandler and FragmentViewSetup through
 * AppUtils.runIfActivityAlive. resetInputState returns the screen to its "create new password"
 * starting point, and appendDigit adds one digit to a field after click feedback. As in the other
 * fragments, onAttach builds the wrapped context and then inject fills the preference,
 * DialogManager and CalculatorUtils fields once.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import com.calculatorphotovault.secretcalculator.apphider.R;

import utils.CalculatorUtils;

import launcher.CoroutineLauncher;

import app.ui.FragmentViewSetup;
import app.ui.PasswordResetBindingFactory;
import app.ui.PasswordResetEntryPoint;
import app.ui.PasswordResetSetupHandler;
import app.ui.UiLambda;

import app.dialog.DialogManager;

import app.ads.AppUtils;

import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;

import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.di.BaseFragment;

import app.component.ComponentManagerHolder;

public final class PasswordResetFragment extends BaseFragment implements ComponentManagerHolder {
    public static final int $stable = 0;
    /**
     * The view fields are not set in this class. They must be assigned, presumably by the setup
     * handler, before resetInputState or appendDigit use them, or those methods dereference null.
     */
    public TextView tvHeading, subText;
    public EditText etLock;
    public ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5, dotImage6;
    public View dividerTop, dividerBottom;
    public Button digitButton0, digitButton1, digitButton2, digitButton3, digitButton4,
            digitButton5, digitButton6, digitButton7, digitButton8, digitButton9, btnReset;
    public ImageButton backspaceButton, fingerprintButton;
    public DialogManager calculatorDialogExtensions;
    public CalculatorUtils calculatorUtils;
    public HiltContextWrapper componentContext;

    public boolean contextFixApplied;

    @Override
    public void onBindingCreated(ViewBinding screenBinding) {
        // All view wiring happens inside PasswordResetSetupHandler, constructed with this fragment
        // and the value 0, and is skipped when runIfActivityAlive doesn't run it.
        AppUtils.runIfActivityAlive(this, new PasswordResetSetupHandler(this,0));
    }

    public PasswordResetFragment() {
        super(PasswordResetBindingFactory.INSTANCE);
    }
    /**
     * Input state shared between this class and the key-press handler. pinInput starts empty and
     * both mode flags start false.
     */
    public int attemptCount;
    public String pinInput= "";
    public boolean isConfirming= false;
    public boolean isResetting= false;
    public boolean keyboardVisible;
    public SharedPreferences sharedPreferences;

    @Override
    public Context getContext() {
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
            // The wrapper is created once. contextFixApplied keeps the result of c_2.N on the base
            // context for getContext to check.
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

    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public void inject() {
        // Called by both onAttach overloads. The flag keeps the component lookup and field
        // assignment to a single run.
        if (!injected) {
            injected = true;
            PasswordResetEntryPoint entryPoint = ((PasswordResetEntryPoint) generatedComponent());
            AppComponentImpl impl = (AppComponentImpl) entryPoint;
            ApplicationComponent2 component = impl.component;
            preferences = (SharedPreferences) component.preferencesProvider.get();
            calculatorDialogExtensions = impl.providePreferenceStore();
            calculatorUtils = impl.module.provideCalculatorUtils();
            // The component is asked to create a media file helper, but no field in this class
            // keeps the result.
            ApplicationComponent2.createMediaFileHelper(component);
            sharedPreferences = (SharedPreferences) component.preferencesProvider.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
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
        // Passes only when no wrapper exists yet or the wrapper belongs to the activity now
        // attaching. Otherwise the check fails with the message.
        CoroutineLauncher.checkState((componentContext == null || ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public void resetInputState() {
        // Leaves both confirm and reset modes and hides the reset button before clearing the lock
        // field and restoring the prompts.
        isConfirming= false;
        isResetting= false;
        AppUtils.hideView(btnReset);
        TextView lock= etLock;
        lock.setText("");
        TextView headingTv= tvHeading;
        Context activity=getActivity();
        // With no activity, resources is null and both the heading and subtext are set to null
        // instead of the string resources.
        android.content.res.Resources resources= activity instanceof Context? activity.getResources() :  
            null;
        headingTv.setText(resources!=null? resources.getString(R.string.create_new_password) :  
            null);
        TextView subTv= subText;
        Context activity1=getActivity();
        android.content.res.Resources resources1= activity1 instanceof Context? activity1.getResources() :  
            null;
        subTv.setText(resources1!=null? resources1.getString(R.string.enter_a_4_digit_password_and_then_npress) :  
            null);
    }

    public void initViews() {
        AppUtils.runIfActivityAlive(this, new UiLambda(2));
    }

    public void handleKeyPress(int viewId) {
        // Key handling is passed to FragmentViewSetup with the pressed view's id and the value 3.
        AppUtils.runIfActivityAlive(this, new FragmentViewSetup(this,viewId,3));
    }

    public void appendDigit(EditText editText, String digit) {
        CalculatorUtils utils= calculatorUtils;
        // Click feedback runs before the text changes. The field is then replaced with its old
        // text plus the digit; for example, "12" plus "3" gives "123". No length limit is applied
        // here.
        utils.performClickFeedback();
        boolean debugEnabled= AppUtils.debugEnabled;
        String current= editText.getText().toString();
        editText.setText(current + digit);
    }

}
