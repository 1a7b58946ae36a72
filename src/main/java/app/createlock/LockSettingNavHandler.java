/*
 * Routes three actions of the lock settings screen through one Kotlin function type, chosen by
 * caseIndex: going back, opening the lock-creation screen, and applying a chosen re-lock delay.
 * SettingsScreenHandler builds index 0 for the back arrow and index 1 for the password row. It
 * passes an index 2 instance to the delay dialog's confirm callback. Each branch returns the
 * shared Unit.INSTANCE.
 */
package app.createlock;

import android.os.Bundle;
import android.view.View;

import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.camera4.BundleFactory;
import launcher.CoroutineLauncher;
import app.locker.ResetAllTimeCoroutine;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LockSettingNavHandler implements Function1 {
    /**
     * The screen whose navigation controller, shared preferences and view model each branch uses.
     */
    public final LockSettingFragment settingsFragment;
    /**
     * 0 handles a back click, 1 handles a password-row click, and any other value handles a delay
     * update whose argument must be a Long.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object arg) {
        Unit instance = Unit.INSTANCE;
        int index = this.caseIndex;
        LockSettingFragment lockSettingFragment = this.settingsFragment;
        switch (index) {
            case 0:
                View backView = (View) arg;
                int backDefault = LockSettingFragment.DEFAULT_VALUE;
                // Looks up the controller from the fragment rather than from the clicked view,
                // then pops back to the previous destination.
                NavHostFragment.findNavController(lockSettingFragment).popBackStack();
                return instance;
            case 1:
                View passwordView = (View) arg;
                int passwordDefault = LockSettingFragment.DEFAULT_VALUE;
                Bundle bundle;
                // A stored lock type is forwarded as is; when nothing is stored (the empty-string
                // default), the create-lock screen is opened with Pattern instead.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(lockSettingFragment.getSharedPreferences().getString("Lock_Type", ""), "")) {
                    bundle = new Bundle();
                    bundle.putString("Lock_Type", lockSettingFragment.getSharedPreferences().getString("Lock_Type", ""));
                } else {
                    bundle = BundleFactory.createBundle("Lock_Type", "Pattern");
                }
                // Added in both branches, so the destination always receives Location=Settings
                // alongside Lock_Type.
                bundle.putString("Location", "Settings");
                androidx.navigation.Navigation.findNavController(passwordView).navigate(R.id.action_setting_to_create_lock, bundle);
                return instance;
            default:
                // Unboxing throws ClassCastException unless the argument is a Long, and
                // NullPointerException if it is null.
                long longValue = ((Long) arg).longValue();
                int delayDefault = LockSettingFragment.DEFAULT_VALUE;
                AppLockerViewModel appLockerViewModel = lockSettingFragment.getViewModel();
                // The reset is launched on the IO dispatcher inside the view model's scope; the
                // label below is then updated directly from the same longValue.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(appLockerViewModel), coroutines.Dispatchers.IO, (scope, cont) -> new ResetAllTimeCoroutine(appLockerViewModel).run(cont), 2);
                lockSettingFragment.updateTimeoutLabel(longValue);
                return instance;
        }
    }

    public LockSettingNavHandler(LockSettingFragment lockSettingFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settingsFragment = lockSettingFragment;
    }
}
