/*
 * Receives the two results BaseActivity registers, told apart by callbackId. Id 0 carries the
 * permission request's Boolean; id 1, like any other id, carries the ActivityResult of a started
 * activity.
 */
package app.di;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ads.AppUtils;
import app.ui.HiltActivityBase;
import com.google.android.material.datepicker.e_2;

public final class ResultDispatcher
implements ActivityResultCallback {
    public final int callbackId;
    public final BaseActivity owner;

    public ResultDispatcher(HiltActivityBase hiltActivityBase, int n) {
        this.callbackId = n;
        this.owner = hiltActivityBase;
    }

    @Override
    public final void onActivityResult(Object object) {
        BaseActivity baseActivity = this.owner;
        // Case 0 falls out of the switch to the Boolean handling after it; every other id returns
        // inside default.
        switch (this.callbackId) {
            default: {
                ActivityResult result = (ActivityResult) object;
                e_2.q(baseActivity, "this$0");
                e_2.q(result, "it");
                AppUtils.hasStoragePermission(baseActivity);
                return;
            }
            case 0:
        }
        boolean granted = (Boolean) object;
        e_2.q(baseActivity, "this$0");
    }
}
