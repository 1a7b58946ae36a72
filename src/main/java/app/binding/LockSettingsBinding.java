/*
 * Holds the lock settings screen's rows, switches and status texts, and exposes most switches and
 * status texts under extra names that refer to the same views. The class does no lookup itself:
 * inflate hands the work to LockSettingInflater and returns its result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * View binding of fragment_lock_setting.
 */
public final class LockSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ConstraintLayout lockLay;
    public final AppCompatTextView tvLockStatus;
    public final Switch scLock;
    public final View lockView;
    public final ConstraintLayout vibrationLay;
    public final AppCompatTextView tvVibrationStatus;
    public final Switch scVibration;
    public final View vibrationView;
    public final ConstraintLayout trackLay;
    public final Switch scHidePattern;
    public final View patternView;
    public final ConstraintLayout delayReLockLay;
    public final AppCompatTextView tvDelayReLockStatus;
    public final ConstraintLayout passwordLay;
    public final AppCompatTextView tvPasswordStatus;
    public final View passwordView;
    public final View view;
    public final View bottomView;
    public final Switch hidePatternSwitch;
    public final Switch trackSwitch;
    public final Switch lockSwitch;
    public final Switch vibrationSwitch;
    public final AppCompatTextView lockStatus;
    public final AppCompatTextView lockStatusText;
    public final AppCompatTextView vibrationStatus;
    public final AppCompatTextView vibrationStatusText;
    public final AppCompatTextView lockType;
    public final AppCompatTextView timeoutText;

    /**
     * Parameters after root follow alphabetical order rather than field order. Several in a row
     * share a type, such as the three Switches and the four status texts, so a caller that swaps
     * two still compiles.
     */
    public LockSettingsBinding(ConstraintLayout root, View bottomView, ConstraintLayout delayReLockLay, ImageView ivBack, ConstraintLayout lockLay, View lockView, ConstraintLayout passwordLay, View passwordView, View patternView, Switch scHidePattern, Switch scLock, Switch scVibration, ConstraintLayout trackLay, AppCompatTextView tvDelayReLockStatus, AppCompatTextView tvLockStatus, AppCompatTextView tvPasswordStatus, AppCompatTextView tvVibrationStatus, ConstraintLayout vibrationLay, View vibrationView, View view) {
        this.root = root;
        this.bottomView = bottomView;
        this.delayReLockLay = delayReLockLay;
        this.ivBack = ivBack;
        this.lockLay = lockLay;
        this.lockView = lockView;
        this.passwordLay = passwordLay;
        this.passwordView = passwordView;
        this.patternView = patternView;
        this.scHidePattern = scHidePattern;
        this.scLock = scLock;
        this.scVibration = scVibration;
        this.trackLay = trackLay;
        this.tvDelayReLockStatus = tvDelayReLockStatus;
        this.tvLockStatus = tvLockStatus;
        this.tvPasswordStatus = tvPasswordStatus;
        this.tvVibrationStatus = tvVibrationStatus;
        this.vibrationLay = vibrationLay;
        this.vibrationView = vibrationView;
        this.view = view;
        // trackSwitch is scHidePattern, not a separate switch inside trackLay, so a listener set
        // on either name serves both.
        this.hidePatternSwitch = scHidePattern;
        this.trackSwitch = scHidePattern;
        this.lockSwitch = scLock;
        this.vibrationSwitch = scVibration;
        // lockStatus and lockStatusText are the same text view, as are vibrationStatus and
        // vibrationStatusText, so text set through one shows through the other.
        this.lockStatus = tvLockStatus;
        this.lockStatusText = tvLockStatus;
        this.vibrationStatus = tvVibrationStatus;
        this.vibrationStatusText = tvVibrationStatus;
        // lockType shows the password status text, and timeoutText shows the delay relock status
        // text.
        this.lockType = tvPasswordStatus;
        this.timeoutText = tvDelayReLockStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LockSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return app.createlock.LockSettingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
