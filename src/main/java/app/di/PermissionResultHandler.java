/*
 * Routes the two activity results registered by BaseFragment back to it. Id 0 receives the
 * permission request's Boolean, logs the choice, and calls onPermissionGranted or
 * onPermissionDenied. Any other id receives an ActivityResult and rechecks storage permission
 * itself.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ads.AppUtils;
import com.google.android.material.datepicker.e_2;

public final class PermissionResultHandler
implements ActivityResultCallback {
    public final int callbackId;
    public final BaseFragment owner;

    public PermissionResultHandler(BaseFragment baseFragment, int n) {
        this.callbackId = n;
        this.owner = baseFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        BaseFragment baseFragment = this.owner;
        // Case 0 is empty and falls out of the switch to the Boolean handling after it; every
        // other id returns inside default.
        switch (this.callbackId) {
            default: {
                ActivityResult result = (ActivityResult) object;
                e_2.q(baseFragment, "this$0");
                e_2.q(result, "it");
                FragmentActivity activity = baseFragment.getActivity();
                // The ActivityResult is not read; a grant is detected by asking again, and a
                // refusal calls no hook at all.
                if (activity == null || !AppUtils.hasStoragePermission(activity)) return;
                baseFragment.onPermissionGranted();
                return;
            }
            case 0:
        }
        Boolean isGranted = (Boolean)object;
        e_2.q(baseFragment, "this$0");
        e_2.q(isGranted, "isGranted");
        if (isGranted) {
            AppUtils.logEvent("perm_allow_below10", "perm_allow_below10");
            baseFragment.onPermissionGranted();
            return;
        }
        AppUtils.logEvent("perm_deny_below10", "perm_deny_below10");
        baseFragment.onPermissionDenied();
    }
}
