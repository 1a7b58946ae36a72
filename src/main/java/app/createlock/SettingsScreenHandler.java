/*
 * Builds the behavior of several screens as one Kotlin function type: setting up the lock settings
 * screen, showing the re-lock delay picker, sharing a note, showing a note image, and confirming
 * deletion of all trash items. For the settings screen, case 0 loads saved preferences into the
 * switches and labels. It then attaches row-click and switch listeners, including a case 1
 * instance of this class for the delay row. Case 1 reads the stored delay from the fragment's
 * DialogManager, preselects the matching radio button and hands the choice to a
 * LockSettingNavHandler with index 2. The other cases each build their views or dialog once per
 * call.
 */
package app.createlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesViewFragment;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import analytics.Analytics;
import analytics.Analytics;
import app.ads.AppUtils;
import app.adapter.DialogHelper;
import app.audioplayer.ViewUpdateCallback;
import app.binding.DelayDialogBinding;
import app.binding.DialogDeleteTrashFileBinding;
import app.binding.LockSettingsBinding;
import app.binding.NotesViewBinding;
import app.camera2.NotepadUtils;
import app.camera4.BundleFactory;
import app.dialog.DialogActionListener;
import app.dialog.DialogDismissListener;
import app.dialog.DialogManager;
import helpers.ActivityFinisher;
import app.notepad.ui.FragmentAction;
import app.notepad.ui.NotesImageAction;
import app.ui.ScreenActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * One callback type that serves five unrelated handlers, chosen by caseIndex. Each case casts
 * boundTarget, extraArg and the invoke argument to the types it expects, so a handler built with
 * the wrong index or argument types fails with ClassCastException on its first call. Every case
 * returns the same Unit.INSTANCE instance.
 */
public final class SettingsScreenHandler implements Function1 {
    /**
     * Second bound value; its expected type depends on caseIndex (the settings fragment in cases 0
     * and 1, the selected notes list in case 2, and so on).
     */
    public final Object extraArg;
    /**
     * First bound value; in case 0 it is the settings binding, and in case 1 it is the activity
     * that hosts the dialog.
     */
    public final Object boundTarget;
    /**
     * 0 sets up the settings screen, 1 opens the delay dialog, 2 shares a note, 3 shows a note
     * image, and any other value opens the delete-all trash dialog.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object arg) {
        Unit instance = Unit.INSTANCE;
        int index = this.caseIndex;
        // Starts as null so that case 3 leaves it null when the fragment has no arguments bundle.
        Bitmap bitmap = null;
        Object extra = this.extraArg;
        Object target = this.boundTarget;
        switch (index) {
            case 0:
                LockSettingsBinding bindViews = (LockSettingsBinding) target;
                LockSettingFragment onViewCreated = (LockSettingFragment) extra;
                Activity it = (Activity) arg;
                int settingsDefault = LockSettingFragment.DEFAULT_VALUE;
                // In night mode the activity gets applyFlags with 0; otherwise it gets a light
                // status bar. Both paths then receive the same bar colors below.
                if (AppUtils.isNightModeOn(it)) {
                    ActivityFinisher.applyFlags(it, 0);
                } else {
                    AppUtils.applyLightStatusBar(it);
                }
                Analytics analyticsLogger = Analytics.instance;
                analyticsLogger.setCategory("Calculator");
                analyticsLogger.logEvent("fo_app_locker_setting_screen_show");
                AppUtils.setSystemBarColors(it, R.color.app_bg_color, R.color.app_bg_color, it);
                ImageView backView = bindViews.ivBack;
                AppUtils.setOnClickAction(backView, new LockSettingNavHandler(onViewCreated, 0));
                // The values are filled in through the fragment's own binding field, not through
                // bindViews. If that field or the activity is null, this loading is skipped, but
                // the click handlers below are still attached.
                LockSettingsBinding settingsBinding = (LockSettingsBinding) onViewCreated.binding;
                Context context;
                if (!(settingsBinding == null || (context = onViewCreated.getActivity()) == null)) {
                    boolean lockEnabled = onViewCreated.getSharedPreferences().getBoolean("Lock_Enabled", false);
                    Switch lockSwitch = settingsBinding.lockSwitch;
                    lockSwitch.setChecked(lockEnabled);
                    TextView lockStatus = settingsBinding.lockStatus;
                    // The status text follows the switch state that was just loaded, so a missing
                    // Lock_Enabled key shows disabled.
                    if (lockSwitch.isChecked()) {
                        lockStatus.setText(context.getResources().getString(R.string.enabled));
                    } else {
                        lockStatus.setText(context.getResources().getString(R.string.disabled));
                    }
                    boolean vibrationEnabled = onViewCreated.getSharedPreferences().getBoolean("Vibration", false);
                    Switch vibrationSwitch = settingsBinding.vibrationSwitch;
                    vibrationSwitch.setChecked(vibrationEnabled);
                    TextView vibrationStatus = settingsBinding.vibrationStatus;
                    if (vibrationSwitch.isChecked()) {
                        vibrationStatus.setText(context.getResources().getString(R.string.enabled));
                    } else {
                        vibrationStatus.setText(context.getResources().getString(R.string.disabled));
                    }
                    // These switches get their saved state before their listeners are attached
                    // further down. So these setChecked calls do not reach the listeners created
                    // in this method.
                    settingsBinding.trackSwitch.setChecked(onViewCreated.getSharedPreferences().getBoolean("Hide_Pattern", false));
                    // The lock only stays on if usage access is granted (opMode 0) and overlays
                    // are allowed. If either is missing, it is forced off even when the preference
                    // says it is enabled.
                    int opMode = DialogHelper.hasUsageAccess(context) ? 0 : 1;
                    if (!(opMode == 0 && Settings.canDrawOverlays(context))) {
                        // Turning the lock off cancels the work tagged Locker, stores
                        // Lock_Enabled=false, and unchecks the switch and its label so the screen
                        // matches the preference.
                        WorkManager worker = onViewCreated.workManager;
                        if (worker != null) {
                            worker.cancelAllWorkByTag("Locker");
                            onViewCreated.getSharedPreferences().edit().putBoolean("Lock_Enabled", false).apply();
                            lockSwitch.setChecked(false);
                            lockStatus.setText(context.getResources().getString(R.string.disabled));
                        } else {
                            // Reached only when the fragment's workManager is null, and this
                            // branch always ends in a throw.
                            com.google.android.material.datepicker.e_2.T("worker");
                            throw null;
                        }
                    }
                    // Shows the saved delay, which defaults to 0 when no delay has been stored
                    // yet.
                    onViewCreated.updateTimeoutLabel(onViewCreated.getSharedPreferences().getLong("Delay_Re_Lock", 0));
                    // An empty Lock_Type leaves the label untouched, "KeyPad" shows the keypad
                    // text, and any other stored value shows the pattern text.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(onViewCreated.getSharedPreferences().getString("Lock_Type", ""), "")) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(onViewCreated.getSharedPreferences().getString("Lock_Type", ""), "KeyPad")) {
                            settingsBinding.lockType.setText(context.getResources().getString(R.string.keypad));
                        } else {
                            settingsBinding.lockType.setText(context.getResources().getString(R.string.pattern));
                        }
                    }
                }
                ConstraintLayout delayReLockLay = bindViews.delayReLockLay;
                // The two-argument constructor fixes the index to 1, so a tap on the delay row
                // opens the delay dialog below with this activity as its host.
                AppUtils.setOnClickAction(delayReLockLay, new SettingsScreenHandler(onViewCreated, it));
                ConstraintLayout vibrationLay = bindViews.vibrationLay;
                // Each row click flips its own switch: index 0 for vibration, 1 for track and 2
                // for lock. The switch's change listener then handles the new state.
                AppUtils.setOnClickAction(vibrationLay, new SwitchRowToggleHandler(bindViews, 0));
                // The vibration and lock switches both use SettingsSwitchListener, built through
                // its two different constructors; the track switch uses its own listener.
                SettingsSwitchListener vibrationSwitchListener = new SettingsSwitchListener(0, it, bindViews, onViewCreated);
                bindViews.vibrationSwitch.setOnCheckedChangeListener(vibrationSwitchListener);
                ConstraintLayout trackLay = bindViews.trackLay;
                AppUtils.setOnClickAction(trackLay, new SwitchRowToggleHandler(bindViews, 1));
                HidePatternSwitchListener hidePatternSwitchListener = new HidePatternSwitchListener(onViewCreated, bindViews);
                bindViews.trackSwitch.setOnCheckedChangeListener(hidePatternSwitchListener);
                ConstraintLayout lockLay = bindViews.lockLay;
                AppUtils.setOnClickAction(lockLay, new SwitchRowToggleHandler(bindViews, 2));
                SettingsSwitchListener lockSwitchListener = new SettingsSwitchListener(it, bindViews, onViewCreated);
                bindViews.lockSwitch.setOnCheckedChangeListener(lockSwitchListener);
                ConstraintLayout passwordLay = bindViews.passwordLay;
                // Index 1 opens the create-lock screen with the stored lock type.
                AppUtils.setOnClickAction(passwordLay, new LockSettingNavHandler(onViewCreated, 1));
                // Runs last, after every row handler is attached.
                AppUtils.runOnFragmentActivity(onViewCreated, new ScreenActionCallback(onViewCreated, 23));
                return instance;
            case 1:
                LockSettingFragment fragment = (LockSettingFragment) extra;
                Activity activity = (Activity) target;
                View clickedView = (View) arg;
                int delayDefault = LockSettingFragment.DEFAULT_VALUE;
                // The delay is read from and stored through this field; if it is null, the code
                // skips the dialog and reaches the throw after the lookups.
                DialogManager dialogManager = fragment.preferenceStore;
                if (dialogManager != null) {
                    LockSettingNavHandler lockSettingNavHandler = new LockSettingNavHandler(fragment, 2);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Inflated without a parent, so the dialog itself becomes the layout's
                    // container once it is created below.
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delay_relock_option, null, false);
                    // missingId is updated before each lookup, so when a lookup returns null, the
                    // exception names that exact view; for example, a layout without rbNever fails
                    // with the resource name of R.id.rbNever.
                    int missingId = R.id.btnCancel;
                    AppCompatTextView cancelButton = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.btnCancel, dialogView);
                    if (cancelButton != null) {
                        missingId = R.id.btnOkay;
                        Button okayButton = (Button) com.bumptech.glide.c_2.z(R.id.btnOkay, dialogView);
                        if (okayButton != null) {
                            missingId = R.id.radioGroup;
                            RadioGroup radioGroup = (RadioGroup) com.bumptech.glide.c_2.z(R.id.radioGroup, dialogView);
                            if (radioGroup != null) {
                                missingId = R.id.rbFiveSeconds;
                                RadioButton fiveSecondsButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbFiveSeconds, dialogView);
                                if (fiveSecondsButton != null) {
                                    missingId = R.id.rbNever;
                                    RadioButton neverButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbNever, dialogView);
                                    if (neverButton != null) {
                                        missingId = R.id.rbOneMinute;
                                        RadioButton oneMinuteButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbOneMinute, dialogView);
                                        if (oneMinuteButton != null) {
                                            missingId = R.id.rbScreen;
                                            RadioButton screenButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbScreen, dialogView);
                                            if (screenButton != null) {
                                                missingId = R.id.rbTenSeconds;
                                                RadioButton tenSecondsButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbTenSeconds, dialogView);
                                                if (tenSecondsButton != null) {
                                                    missingId = R.id.rbThirtySeconds;
                                                    RadioButton thirtySecondsButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbThirtySeconds, dialogView);
                                                    if (thirtySecondsButton != null) {
                                                        missingId = R.id.rbThreeMinutes;
                                                        RadioButton threeMinutesButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbThreeMinutes, dialogView);
                                                        if (threeMinutesButton != null) {
                                                            missingId = R.id.rbTwoMinutes;
                                                            RadioButton twoMinutesButton = (RadioButton) com.bumptech.glide.c_2.z(R.id.rbTwoMinutes, dialogView);
                                                            if (twoMinutesButton != null) {
                                                                missingId = R.id.scrollView;
                                                                ScrollView scrollView = (ScrollView) com.bumptech.glide.c_2.z(R.id.scrollView, dialogView);
                                                                if (scrollView != null) {
                                                                    missingId = R.id.tvQuestion;
                                                                    AppCompatTextView questionView = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvQuestion, dialogView);
                                                                    if (questionView != null) {
                                                                        missingId = R.id.tvTitle;
                                                                        AppCompatTextView titleView = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle, dialogView);
                                                                        if (titleView != null) {
                                                                            // The scroll view, question text and title must
                                                                            // exist in the layout even though they are not
                                                                            // passed into the binding.
                                                                            DelayDialogBinding delayDialogBinding = new DelayDialogBinding((RelativeLayout) dialogView, cancelButton, okayButton, fiveSecondsButton, neverButton, oneMinuteButton, screenButton, tenSecondsButton, thirtySecondsButton, threeMinutesButton, twoMinutesButton);
                                                                            AlertDialog dialog = BundleFactory.createDialog(builder, (RelativeLayout) dialogView, true);
                                                                            // Stored delays are in milliseconds; for example,
                                                                            // 30000 checks the thirty-seconds button. The value
                                                                            // 101 checks the screen option. Any value not listed
                                                                            // leaves every button unchecked.
                                                                            long delay = dialogManager.prefs.getLong("Delay_Re_Lock", 0);
                                                                            if (delay == 0) {
                                                                                neverButton.setChecked(true);
                                                                            } else if (delay == 5000) {
                                                                                fiveSecondsButton.setChecked(true);
                                                                            } else if (delay == 10000) {
                                                                                tenSecondsButton.setChecked(true);
                                                                            } else if (delay == 30000) {
                                                                                thirtySecondsButton.setChecked(true);
                                                                            } else if (delay == 60000) {
                                                                                oneMinuteButton.setChecked(true);
                                                                            } else if (delay == 120000) {
                                                                                twoMinutesButton.setChecked(true);
                                                                            } else if (delay == 180000) {
                                                                                threeMinutesButton.setChecked(true);
                                                                            } else if (delay == 101) {
                                                                                screenButton.setChecked(true);
                                                                            }
                                                                            // The okay handler receives the binding, the index 2
                                                                            // navigation handler, the preference holder and the
                                                                            // dialog. The index 2 handler unboxes its argument
                                                                            // as a Long delay.
                                                                            AppUtils.setOnClickAction(okayButton, new ViewUpdateCallback(delayDialogBinding, lockSettingNavHandler, dialogManager, dialog, 4));
                                                                            // Cancel only dismisses the dialog, so the stored
                                                                            // delay stays unchanged.
                                                                            AppUtils.setOnClickAction(cancelButton, new DialogDismissListener(dialog, 22));
                                                                            Window window = dialog.getWindow();
                                                                            if (window != null) {
                                                                                window.setBackgroundDrawableResource(17170445);
                                                                            }
                                                                            // Returning here skips the missing-view exception
                                                                            // below, which is reached only when some lookup
                                                                            // failed.
                                                                            dialog.show();
                                                                            return instance;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // For example, a missing tvTitle produces "Missing required view with ID: "
                    // followed by that ID's full resource name.
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached when the fragment's preferenceStore is null, and this branch always ends
                // in a throw.
                com.google.android.material.datepicker.e_2.T("appLockerDialogExtensions");
                throw null;
            case 2:
                NotesFragment notesFragment = (NotesFragment) target;
                ArrayList selectedList = (ArrayList) extra;
                View shareView = (View) arg;
                // The event is logged before the helper is checked, so it is recorded even when
                // this branch then throws.
                AppUtils.logEvent("notes_share_click", "notes_share_click");
                NotepadUtils notepadUtils = notesFragment.helper;
                if (notepadUtils != null) {
                    // Shares only the first selected note as its name, a newline, then its
                    // description; for example, "Shopping" and "Milk" become "Shopping\nMilk". An
                    // empty list throws IndexOutOfBoundsException from get(0).
                    notepadUtils.shareText(((NotepadModel) selectedList.get(0)).getNotesName() + "\n" + ((NotepadModel) selectedList.get(0)).getNotesDescription());
                    return instance;
                }
                com.google.android.material.datepicker.e_2.T("notepadUtils");
                throw null;
            case 3:
                NotesViewFragment notesViewFragment = (NotesViewFragment) target;
                NotesViewBinding notesViewBinding = (NotesViewBinding) extra;
                Activity notesActivity = (Activity) arg;
                int notesViewDefault = NotesViewFragment.DEFAULT_INDEX;
                // The image comes from the "bitmap" parcelable argument; when it is absent, the
                // image view and both buttons are left as they are.
                Bundle arguments = notesViewFragment.getArguments();
                if (arguments != null) {
                    bitmap = (Bitmap) arguments.getParcelable("bitmap");
                }
                if (bitmap != null) {
                    ImageView noteImage = notesViewBinding.imageView;
                    com.bumptech.glide.Glide.with(noteImage).load(bitmap).into(noteImage);
                    ImageView shareButton = notesViewBinding.ivShare;
                    // Both actions get the same bitmap; NotesImageAction index 0 is attached to
                    // share and index 1 to save.
                    AppUtils.setOnClickAction(shareButton, new NotesImageAction(notesViewFragment, bitmap, 0));
                    ImageView saveButton = notesViewBinding.ivSave;
                    AppUtils.setOnClickAction(saveButton, new NotesImageAction(notesViewFragment, bitmap, 1));
                }
                return instance;
            default:
                TrashFragment trashFragment = (TrashFragment) target;
                Activity trashActivity = (Activity) extra;
                View deleteAllView = (View) arg;
                int trashDefault = TrashFragment.INITIAL_VALUE;
                // clearAll runs as soon as delete-all is tapped, before the confirmation dialog is
                // built or shown.
                trashFragment.clearAll();
                // Index 2 selects which FragmentAction branch the delete button runs once the user
                // confirms.
                FragmentAction fragmentAction = new FragmentAction(trashFragment, trashActivity, 2);
                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(trashActivity);
                DialogDeleteTrashFileBinding deleteBinding = DialogDeleteTrashFileBinding.inflate(LayoutInflater.from(trashActivity));
                AlertDialog deleteDialog = BundleFactory.createDialog(deleteBuilder, deleteBinding.rootView, true);
                String string = trashActivity.getResources().getString(R.string.are_you_sure_you_want_to_delete_all);
                deleteBinding.tvText.setText(string);
                // The animation file is chosen by the current night mode, and playback starts
                // before the dialog is shown.
                if (AppUtils.isNightModeOn(trashActivity)) {
                    deleteBinding.imageView1.setAnimation(R.raw.delete_dark);
                } else {
                    deleteBinding.imageView1.setAnimation(R.raw.delete);
                }
                deleteBinding.imageView1.playAnimation();
                Button btnDelete = deleteBinding.btnDelete;
                // Delete runs the fragment action through the dialog's listener, while cancel
                // below only dismisses the dialog.
                AppUtils.setOnClickAction(btnDelete, new DialogActionListener(fragmentAction, deleteDialog, 13));
                AppCompatTextView btnCancel = deleteBinding.btnCancel;
                AppUtils.setOnClickAction(btnCancel, new DialogDismissListener(deleteDialog, 25));
                Window deleteWindow = deleteDialog.getWindow();
                if (deleteWindow != null) {
                    deleteWindow.setBackgroundDrawableResource(17170445);
                }
                deleteDialog.show();
                return instance;
        }
    }

    /**
     * General constructor; the caller must pair caseIndex with argument types that match that
     * case's casts.
     */
    public SettingsScreenHandler(int caseIndex, Object boundTarget, Object extraArg) {
        this.caseIndex = caseIndex;
        this.boundTarget = boundTarget;
        this.extraArg = extraArg;
    }

    /**
     * Always builds the delay-dialog handler, storing the fragment as extraArg and the activity as
     * boundTarget, matching the casts in case 1.
     */
    public SettingsScreenHandler(LockSettingFragment lockSettingFragment, Activity activity) {
        this.caseIndex = 1;
        this.extraArg = lockSettingFragment;
        this.boundTarget = activity;
    }
}
