/*
 * Locks one app from a list row. Kind 0 treats the fragment as AllAppsFragment and any other kind
 * treats it as SearchAppsFragment, so a mismatched pair throws ClassCastException at the cast.
 * Both paths run the same order: the fragment's enableLockAndSchedule runs first, then the model
 * is marked locked, the row views are refreshed from it, and the view model receives the changed
 * model.
 */
package app.createlock;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.di.BaseFragment;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AppLockToggleAction implements Function0 {
    public final int kindId;
    public final BaseFragment fragment;
    public final AppLockerModel lockerModel;
    public final SwitchCompat lockSwitch;
    public final TextView titleView;
    public final TextView subtitleView;

    public AppLockToggleAction(BaseFragment fragment, AppLockerModel lockerModel, SwitchCompat lockSwitch, TextView titleView, TextView subtitleView, int kindId) {
        this.kindId = kindId;
        this.fragment = fragment;
        this.lockerModel = lockerModel;
        this.lockSwitch = lockSwitch;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (kindId) {
            case 0:
                AllAppsFragment allAppsFragment = (AllAppsFragment) fragment;
                e_2.q(allAppsFragment, "this$0");

                AllAppsFragment.enableLockAndSchedule(allAppsFragment);
                // The model is marked before updateLockRow and update run, so both the redrawn
                // switch and texts and the model passed to update carry the locked state.
                lockerModel.setLocked(true);
                AllAppsFragment.updateLockRow(allAppsFragment, lockerModel, lockSwitch, titleView, subtitleView);
                // The view model gets the same lockerModel instance that was just set to locked.
                allAppsFragment.getViewModel().update(lockerModel);
                return unit;
            default:
                // Every kind other than 0 takes this branch.
                SearchAppsFragment searchFragment = (SearchAppsFragment) fragment;
                e_2.q(searchFragment, "this$0");

                SearchAppsFragment.enableLockAndSchedule(searchFragment);
                lockerModel.setLocked(true);
                SearchAppsFragment.updateLockRow(searchFragment, lockerModel, lockSwitch, titleView, subtitleView);
                searchFragment.getViewModel().update(lockerModel);
                return unit;
        }
    }
}
