/*
 * Wraps a callback for the file manager fragment so that, just before the callback runs, one flag
 * on the fragment's ad state is set to true. Mode 0 sets showHiddenNative, and any other mode sets
 * showPlayerAd.
 */
package app.filemanager;

import app.ads.AdState;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsFlagCallback implements Function0 {
    public final Function0 callback;
    public final FileManagerFragment fragment;
    public final int mode;

    /**
     * The fragment is kept as it is, so fileHelper is read when invoke runs, not when this object
     * is built.
     */
    public AdsFlagCallback(FileManagerFragment fileManagerFragment, Function0 function0, int i) {
        this.mode = i;
        this.fragment = fileManagerFragment;
        this.callback = function0;
    }

    // Sets the ad flag chosen by mode, then runs the callback.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        FileManagerFragment fileManagerFragment = this.fragment;
        switch (this.mode) {
            case 0:
                String str = FileManagerFragment.rootPath;
                e_2.q(fileManagerFragment, "this$0");
                e_2.q(function0, "$callback");
                AdState adState = fileManagerFragment.fileHelper;
                // The flag is set before the callback runs, so anything the callback does already
                // sees it. When fileHelper is null the callback never runs and invoke ends by
                // throwing.
                if (adState != null) {
                    adState.showHiddenNative = true;
                    function0.invoke();
                    return unit;
                }
                e_2.T("adsRepo");
                throw null;
            default:
                String str2 = FileManagerFragment.rootPath;
                e_2.q(fileManagerFragment, "this$0");
                e_2.q(function0, "$callback");
                AdState adState2 = fileManagerFragment.fileHelper;
                if (adState2 != null) {
                    adState2.showPlayerAd = true;
                    function0.invoke();
                    return unit;
                }
                e_2.T("adsRepo");
                throw null;
        }
    }
}
