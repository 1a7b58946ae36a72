package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.AppUtils;
import app.billing.ModelMapper;
import app.camera4.DispatchTask;
import app.dialog.DialogManager;
import app.data.NotesDataSource;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import permission.dialogs.OverlayPermissionCheck;
import permission.dialogs.PermissionDialogClickListener;

/**
 * Merged helper: the app's confirm and progress dialogs (static), the usage-access and overlay
 * permission checks of the app locker, and the stores handed to it by the Hilt components
 * (context, preferences, source, mapper ...).
 */
public final class DialogHelper {
    /**
     * These fields are filled from outside and cast to their types at each use, for example source
     * to NotesDataSource.
     */
    public Object context;
    public Object preferences;
    public Object prefs;
    public Object source;
    public Object mapper;
    public Object dataSource;
    public Object appLockerModel;
    /**
     * Handed to the usage-access button's click listener.
     */
    public Object dialogManager;
    /**
     * The running poller; schedule shuts it down before starting another, so this helper runs at
     * most one poll at a time.
     */
    public Object scheduler;
    public Object store;

    /**
     * The window background is made transparent so only the view's own drawing shows; the window
     * is null-checked first.
     */
    public static AlertDialog create(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // With no AppOpsManager, the app is treated as having no usage access.
        if (appOps == null) {
            return false;
        }
        // Only MODE_ALLOWED counts; any other mode, MODE_DEFAULT included, reads as no access.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public final boolean hasRequiredPermissions(Activity activity, Function0 todo) {
        boolean usage = hasUsageAccess(activity);
        boolean overlay = Settings.canDrawOverlays(activity);
        if (usage && overlay) {
            return true;
        }
        if (!usage) {
            // Usage access is asked for first; the overlay is handled after it by the polling
            // check.
            showUsageAccessDialog(activity, todo);
        } else {
            // Usage access is there: DispatchTask 24 asks for the overlay and waits for it.
            new DispatchTask(24, activity, this, todo).run();
        }
        return false;
    }

    public final boolean checkPermissions(Activity activity, Function0 todo) {
        return hasRequiredPermissions(activity, todo);
    }

    /**
     * Usage access first: the button opens its settings (PermissionDialogClickListener 0), and
     * OverlayPermissionCheck 0 waits for it, then for the overlay (DispatchTask 24), before todo.
     */
    private void showUsageAccessDialog(Activity activity, Function0 todo) {
        // Both buttons get null listeners here; the positive one gets its real action after show.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(com.calculatorphotovault.secretcalculator.apphider.R.string.usage_access_title)
                .setMessage(com.calculatorphotovault.secretcalculator.apphider.R.string.usage_access_message)
                .setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        // getButton returns the button only once the dialog is shown, so this must follow show().
        AppUtils.setOnClickAction(dialog.getButton(AlertDialog.BUTTON_POSITIVE), new PermissionDialogClickListener((DialogManager) this.dialogManager, activity, dialog, 0));
        // Polling starts right away, whether or not the user presses OK.
        schedule(new OverlayPermissionCheck(activity, this, todo, 0));
    }

    /**
     * Runs check every 1000 ms, after a first delay of 1000 ms, on the executor's own thread. It
     * keeps running until the executor is shut down, which this class does only when schedule is
     * called again.
     */
    public final void schedule(Function0 check) {
        if (this.scheduler instanceof ScheduledExecutorService) {
            ((ScheduledExecutorService) this.scheduler).shutdown();
        }
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        this.scheduler = service;
        // A fixed delay counts from the end of each run, so a slow check never overlaps the next
        // one.
        service.scheduleWithFixedDelay(() -> check.invoke(), 1000L, 1000L, TimeUnit.MILLISECONDS);
    }

    public final void showPermissionDialog(Activity activity, Function0 todo) {
        confirm(activity, "Permission", "Allow the permission to continue?", todo);
    }

    public final void showCameraPermissionDialog(Activity activity, Function0 todo) {
        confirm(activity, "Camera", "Allow camera access to continue?", todo);
    }

    public final void showCameraPermissionRationale(Activity activity, Function0 todo) {
        // A rationale uses the same OK/Cancel confirm; nothing runs on Cancel.
        confirm(activity, "Camera", "Camera access is needed to take pictures.", todo);
    }

    public final void showAudioPermissionRationale(Activity activity, Function0 todo) {
        confirm(activity, "Microphone", "Microphone access is needed to record videos.", todo);
    }

    /**
     * A non-cancelable progress dialog with no callbacks; null when the activity is finishing.
     */
    public final Dialog showLoadingDialog(Activity activity) {
        Dialog dialog = progress(activity, null, null, false);
        return dialog;
    }

    public final Dialog showNameDialog(Activity activity, String name, Function2 onRename, Function0 todo) {
        Dialog dialog = nameDialog(activity, name, onRename);
        if (dialog != null) {
            dialog.setOnDismissListener(d -> todo.invoke());
        }
        return dialog;
    }

    public final void showHideDialog(Activity activity, String name, Function2 onRename, Function1 todo) {
        Dialog dialog = nameDialog(activity, name, onRename);
        if (dialog != null) {
            todo.invoke(dialog);
        }
    }

    /** Rename dialog: the name without its extension; OK hands (dialog, new name) to onRename. */
    private static AlertDialog nameDialog(Activity activity, String name, Function2 onRename) {
        // Null when the activity is finishing, and both callers then skip their callbacks.
        if (activity.isFinishing()) {
            return null;
        }
        EditText input = new EditText(activity);
        // Single line, so Enter cannot add a newline to the name.
        input.setSingleLine(true);
        input.setText(name);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(com.calculatorphotovault.secretcalculator.apphider.R.string.w5_tvRename).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        // The OK listener is set after show, so the dialog closes itself first and then onRename
        // gets the trimmed text: "  a.jpg " gives "a.jpg".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            onRename.invoke(dialog, input.getText().toString().trim());
        });
        return dialog;
    }

    /**
     * Cancelable, so back or an outside touch also closes it.
     */
    public final void showHideDialog(Activity activity, Object onCancel, Object todo) {
        progress(activity, onCancel, todo, true);
    }

    public final void showHideProgressDialog(Activity activity, Object onCancel, Object todo) {
        progress(activity, onCancel, todo, true);
    }

    /**
     * Not cancelable; with no cancel handler, the close icon just dismisses the dialog.
     */
    public final void showProcessingDialog(Context context, String name, Object todo) {
        progress(context, null, todo, false);
    }

    /**
     * The mapper turns the model into a NotesEntity, and the DAO's suspend insert resumes
     * continuation.
     */
    public final Object addNote(Object note, Continuation continuation) {
        return ((NotesDataSource) this.source).dao.addNotes((NotesEntity) ((ModelMapper) this.mapper).onError(note), continuation);
    }

    /** The notepad's new-note job (NoteDeleter, launched by saveNote) adds the note under this name. */
    public final Object removeNote(Object note, Continuation continuation) {
        return ((NotesDataSource) this.source).dao.addNotes((NotesEntity) ((ModelMapper) this.mapper).onError(note), continuation);
    }

    private static void confirm(Context context, String title, String message, Function0 todo) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> todo.invoke())
                .create().show();
    }

    private static Dialog progress(Context context, Object onCancel, Object todo, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at density 2.0 the padding is 32 px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        ImageView ivCancel = new ImageView(context);
        ivCancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        TextView tvTitle = new TextView(context);
        TextView tvCount = new TextView(context);
        layout.addView(ivCancel);
        layout.addView(tvTitle);
        layout.addView(tvCount);
        // create sets the layout, the cancelable flag and the transparent window, so the dialog
        // shows only the padded layout.
        AlertDialog dialog = create(new AlertDialog.Builder(context), layout, cancelable);
        // A Function1 onCancel gets the clicked icon; any other onCancel, null included, makes the
        // icon dismiss the dialog.
        if (onCancel instanceof Function1) {
            ivCancel.setOnClickListener(v -> ((Function1) onCancel).invoke(v));
        } else {
            ivCancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        if (todo instanceof Function4) {
            ((Function4) todo).invoke(dialog, ivCancel, tvTitle, tvCount);
        } else if (todo instanceof Function3) {
            ((Function3) todo).invoke(dialog, ivCancel, tvCount);
        } else if (todo instanceof Function2) {
            ((Function2) todo).invoke(dialog, tvCount);
        } else if (todo instanceof Function1) {
            ((Function1) todo).invoke(dialog);
        } else if (todo instanceof Function0) {
            ((Function0) todo).invoke();
        }
        return dialog;
    }

    private static void show(Context context, Object onCancel, Object todo) {
        // A Function0 gets a confirm dialog with no title and the generic confirm message, and OK
        // runs it. Anything else becomes a non-cancelable progress dialog.
        if (todo instanceof Function0) {
            confirm(context, null, context.getString(com.calculatorphotovault.secretcalculator.apphider.R.string.dialog_confirm_message), (Function0) todo);
        } else {
            progress(context, onCancel, todo, false);
        }
    }

    public static void showPrimaryDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showSecondaryDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showCountProgressDialogWithCallback(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showProgressDialogWithCallback(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showConfirmDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showProgressDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showProcessDialogFallback(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showProcessDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showSelectionDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showPermissionDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showCancelableCountProgressDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showCancelablePercentProgressDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void hideWithPermission(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void requestPermissionAndHide(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showHidingDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showHidingDialogFallback(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }
    public static void showDialog(Context context, Object onCancel, Object todo) { show(context, onCancel, todo); }

    /**
     * The two-argument aliases pass no onCancel, so a progress dialog's close icon only dismisses
     * it.
     */
    public static void showSelectionDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showFallbackDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showActionDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showConfirmDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showPromptDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showUnhideDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showDeleteDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showShareDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showCountProgressDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showProgressDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showPercentProgressDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showSingleItemDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showListDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showSimpleDialogFallback(Context context, Object todo) { show(context, null, todo); }
    public static void showSimpleDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showDialog(Context context, Object todo) { show(context, null, todo); }
    public static void showProcessing(Context context, Object todo) { show(context, null, todo); }
    public static void showDialogThen(Context context, Object todo) { show(context, null, todo); }
    public static void share(Context context, Object todo) { show(context, null, todo); }
    public static void unhide(Context context, Object todo) { show(context, null, todo); }
    public static void delete(Context context, Object todo) { show(context, null, todo); }
    public static void sharePhotos(Context context, Object todo) { show(context, null, todo); }
    public static void unhidePhotos(Context context, Object todo) { show(context, null, todo); }
    public static void deletePhotos(Context context, Object todo) { show(context, null, todo); }
    public static void hideWithCounter(Context context, Object todo) { show(context, null, todo); }
    public static void hideWithProgress(Context context, Object todo) { show(context, null, todo); }
}
