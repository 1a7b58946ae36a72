package app.camera;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest.Builder;
import androidx.work.OneTimeWorkRequest;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

import app.ui.SelectionDialogHandler;
import app.ui.UiLambda;

import app.adapter.DialogHelper;

import app.ads.AppUtils;

import kotlin.Unit;

import app.gallery.HideProgressDialogInit;

/**
 * Camera click handler. Mode 0 saves a photo, or asks for camera permission first. Mode 1 logs the
 * tick click and defers to mode 2. Mode 2 marks SaveDB, hands a HideFilesWorker request tagged
 * "Hide" to the work manager, sets Processing and shows a dialog.
 */
public final class CameraClickHandler implements Function1 {
    public final int mode;
    public final Activity activity;
    public final CameraFragment fragment;

    public CameraClickHandler(CameraFragment fragment, Activity activity, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * This constructor always uses mode 0.
     */
    public CameraClickHandler(Activity activity, CameraFragment fragment) {
        this.mode = 0;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int mode2 = this.mode;
        Activity activity = this.activity;
        CameraFragment fragment = this.fragment;
        switch (mode2) {
            case 0:
                View view = (View) p;
                int defaultIndex = CameraFragment.DEFAULT_INDEX;
                e_2.q(activity, "$activity");
                e_2.q(fragment, "this$0");
                e_2.q(view, "it");
                if (!AppUtils.hasCameraPermission(activity)) {
                    fragment.getHideMediaDialogExtensions().showPermissionDialog(activity, new CameraPermissionRequester(fragment, 0));
                } else {
                    fragment.savePhoto((FragmentActivity) activity);
                }
                break;

            case 1:
                View view2 = (View) p;
                int defaultIndex2 = CameraFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                AppUtils.logEvent("camera_tick_click", "camera_tick_click");
                // Mode 2 casts its argument to Activity rather than View. It must only be invoked
                // with an Activity, as runIfActivityAlive is expected to supply.
                AppUtils.runIfActivityAlive(fragment, new CameraClickHandler(fragment, activity, 2));
                break;

            default:
                Activity activity2 = (Activity) p;
                int defaultIndex3 = CameraFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(activity2, "it");
                // SaveDB is written before the request is built. If workManager is null, SaveDB is
                // already true while Processing was never set.
                fragment.getSharedPreferences().edit().putBoolean("SaveDB", true).apply();
                Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(HideFilesWorker.class);
                requestBuilder.addTag("Hide");
                OneTimeWorkRequest build = requestBuilder.build();
                WorkManager workManager = fragment.workManager;
                if (workManager != null) {
                    workManager.enqueue(build);
                    fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                    // The dialog shown after queuing depends on isHighRefreshRate for the
                    // activity.
                    if (AppUtils.isHighRefreshRate(activity)) {
                        fragment.getHideMediaDialogExtensions();
                        SelectionDialogHandler selectionHandler = new SelectionDialogHandler(fragment, 4);
                        DialogHelper.showDialog(activity, new UiLambda(9), selectionHandler);
                        break;
                    } else {
                        fragment.getHideMediaDialogExtensions();
                        DialogHelper.showConfirmDialog(activity, new HideProgressDialogInit(2, activity, fragment));
                        break;
                    }
                } else {
                    e_2.T("workManager");
                    throw null;
                }
        }
        return unit;
    }
}
