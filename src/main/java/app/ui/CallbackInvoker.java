/*
 * Wraps a Kotlin no-argument callback and runs it with a small side effect chosen by mode. Modes 0
 * and 1 first clear the dashboard's static resumeInterAdPending flag, mode 21 and every unlisted
 * mode first release the app locker native ad placement, and the rest only run the callback. The
 * side effect always happens before the callback, and invoke ends by returning Unit. The wrapper
 * keeps no state of its own beyond the two final fields, so one instance can be invoked repeatedly
 * with the same effect each time.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;

import ads.AdManager;
import ads.AdPlacement;

public final class CallbackInvoker implements Function0 {
    /**
     * Run on every invoke whatever the mode; if it is null, invoke throws NullPointerException
     * only after the mode's side effect has already happened.
     */
    public final Function0 callback;
    /**
     * Selects the side effect; values outside 0 to 21, including negatives, fall to the default
     * branch.
     */
    public final int mode;

    public CallbackInvoker(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 function0;

        /*

            0 -- LoadingFragment
            1 -- LoadingFragment
            2 -- LoadingFragment
            3 -- LoadingFragment
            4 -- LoadingFragment
            5 -- LoadingFragment

            7 -- FileManagerFragment
            8 -- FileManagerFragment

            9 -- HiddenAudiosFragment
            10-- HiddenAudiosFragment

            11-- CameraFragment
            12-- CameraFragment

            13-- PhotosFragment

            14-- HiddenPhotosFragment
            15-- HiddenPhotosFragment

            16-- VideosFragment

            17-- MelvoTixFragment
            18-- MelvoTixFragment

            19-- HomeFragment
            20-- HomeFragment

            21-- AllAppsFragment
            22-- AllAppsFragment

        */

        switch (mode) {
            case 0:
                // The callback reference is read before the side effect, but the call itself comes
                // after it.
                function0 = CallbackInvoker.this.callback;
                // Modes 0 and 1 clear this shared static flag before the callback, so code run by
                // the callback already sees false.
                AppMainDashboard.resumeInterAdPending = false;
                function0.invoke();
                break;
            case 1:
                function0 = CallbackInvoker.this.callback;
                AppMainDashboard.resumeInterAdPending = false;
                function0.invoke();
                break;
            // Modes 2 to 20 only run the callback and touch no shared state.
            case 2:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 3:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 4:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 5:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 6:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 7:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 8:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 9:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 10:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 11:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 12:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 13:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 14:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 15:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 16:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 17:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 18:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 19:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 20:
                function0 = CallbackInvoker.this.callback;
                function0.invoke();
                break;
            case 21:
                function0 = CallbackInvoker.this.callback;
                // Mode 21 releases the APP_LOCKER_NATIVE_AD placement through the shared AdManager
                // instance before the callback runs.
                AdManager.instance.releaseAd(AdPlacement.APP_LOCKER_NATIVE_AD);
                function0.invoke();
                break;
            // Any unlisted mode, such as 22, behaves exactly like mode 21.
            default:
                function0 = CallbackInvoker.this.callback;
                AdManager.instance.releaseAd(AdPlacement.APP_LOCKER_NATIVE_AD);
                function0.invoke();
                break;
        }
        // Unit is returned in every branch, matching what a Kotlin Function0 returning Unit
        // yields.
        return Unit.INSTANCE;
    }
}
