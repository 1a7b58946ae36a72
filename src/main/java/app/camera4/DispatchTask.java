/*
 * Defers work that takes up to three untyped arguments; the only handled kind is 24, which treats
 * them as an activity, a dialog helper and a follow-up function. If the activity may not draw
 * overlays, it inflates an explanation dialog and checks that each required child view exists. It
 * then wires the OK and Cancel controls, shows the dialog unless the activity is finishing, and
 * schedules an overlay permission check through the helper. With overlays already allowed, or with
 * any other kind, run does nothing.
 */
package app.camera4;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calculatorphotovault.secretcalculator.apphider.R;

// Runs one of several deferred actions, chosen by kind, on up to three captured arguments.
public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * For kind 24, arg1 must be an Activity, arg2 a DialogHelper and arg3 a Function0; any other
     * type throws ClassCastException in run.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchTask(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 24:
                {
                    Activity activity = (Activity) arg1;
                    app.adapter.DialogHelper helper = (app.adapter.DialogHelper) this.arg2;
                    kotlin.jvm.functions.Function0 todo = (kotlin.jvm.functions.Function0) arg3;
                    // Each argument is passed, with its parameter label, to e_2.q before it is
                    // used.
                    com.google.android.material.datepicker.e_2.q(activity, "$activity");
                    com.google.android.material.datepicker.e_2.q(helper, "this$0");
                    com.google.android.material.datepicker.e_2.q(todo, "$todo");
                    if (!Settings.canDrawOverlays(activity)) {
                        app.dialog.DialogManager dialogManager = (app.dialog.DialogManager) helper.dialogManager;
                        // getClass only dereferences dialogManager, so a null manager throws
                        // before any view is built.
                        dialogManager.getClass();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Inflated with a null parent and attach set to false, so the root comes
                        // back detached and can be handed to the dialog.
                        View view = LayoutInflater.from(activity)
                                .inflate(R.layout.display_over_other_apps_dialog, null, false);
                        // missingId is set before each lookup. When a lookup returns null, it
                        // still names that first absent view for the exception below.
                        int missingId = R.id.always_on_top;
                        ImageView icon = (ImageView) com.bumptech.glide.c_2.z(R.id.always_on_top, view);
                        if (icon != null) {
                            missingId = R.id.btnCancel;
                            AppCompatTextView cancelText = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.btnCancel,
                                    view);
                            if (cancelText != null) {
                                missingId = R.id.btnOkay;
                                Button okButton = (Button) com.bumptech.glide.c_2.z(R.id.btnOkay, view);
                                if (okButton != null) {
                                    missingId = R.id.option2;
                                    if ((ImageView) com.bumptech.glide.c_2.z(R.id.option2, view) != null) {
                                        missingId = R.id.optionsLayout;
                                        if ((LinearLayout) com.bumptech.glide.c_2.z(R.id.optionsLayout, view) != null) {
                                            missingId = R.id.tvCount;
                                            if ((AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvCount, view)
                                                    != null) {
                                                missingId = R.id.tvQuestion;
                                                if ((AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvQuestion,
                                                        view) != null) {
                                                    missingId = R.id.tvTitle;
                                                    if ((AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle,
                                                            view) != null) {
                                                        // Reached only when all eight lookups returned
                                                        // views. The root is cast to RelativeLayout, so the
                                                        // layout's root must be one.
                                                        AlertDialog dialog = BundleFactory.createDialog(builder, (RelativeLayout) view, true);
                                                        // The icon uses one image resource in night mode and
                                                        // a different one otherwise.
                                                        if (app.ads.AppUtils.isNightModeOn(activity)) {
                                                            icon.setImageResource(2131231073);
                                                        } else {
                                                            icon.setImageResource(2131231072);
                                                        }
                                                        // OK gets a PermissionDialogClickListener holding
                                                        // the manager, activity and dialog. Cancel gets a
                                                        // DialogDismissListener for the same dialog.
                                                        app.ads.AppUtils.setOnClickAction(okButton, new permission.dialogs.PermissionDialogClickListener(dialogManager, activity, dialog, 1));
                                                        app.ads.AppUtils.setOnClickAction(cancelText, new app.dialog.DialogDismissListener(dialog, 24));
                                                        // A finishing activity skips showing the dialog, but
                                                        // the permission check below is still scheduled.
                                                        if (!activity.isFinishing()) {
                                                            Window window = dialog.getWindow();
                                                            if (window != null) {
                                                                // Clears the default window background so that only
                                                                // the inflated layout is drawn; this is skipped when
                                                                // the dialog has no window.
                                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                                            }
                                                            dialog.show();
                                                        }
                                                        helper.schedule(new permission.dialogs.OverlayPermissionCheck(activity, helper, todo, 1));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any lookup returned null; the message carries the resource
                        // name of missingId.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    return;
                }
        }
    }
}
