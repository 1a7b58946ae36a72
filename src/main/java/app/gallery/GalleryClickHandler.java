/*
 * Routes several AllApkFragment callbacks through one Function1 class, chosen by variant. Variant
 * 0 takes the tapped View and calls toggleAlbums; 1 to 4 take a Dialog and hand an
 * AllApkDialogAction to the view model's appPrefs.cancelAndRun; any other value takes a String and
 * launches AlbumLoadTask in the fragment's lifecycle scope. The argument's runtime type must match
 * the variant, or the cast in invoke throws ClassCastException.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;
import kotlin.Unit;
import coroutines.Dispatchers;
import dispatchers.MainDispatcher;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class GalleryClickHandler implements Function1 {
    /**
     * Picks both the branch and the argument type invoke expects.
     */
    public final int variant;
    public final AllApkFragment fragment;

    public GalleryClickHandler(AllApkFragment allApkFragment, int i) {
        this.variant = i;
        this.fragment = allApkFragment;
    }

    /**
     * Returns as soon as the task is launched, not when it finishes; the String is handed to
     * AlbumLoadTask unchanged.
     */
    private final Object loadAlbum(String str) {
        AllApkFragment allApkFragment = this.fragment;
        // The fragment's lifecycle scope cancels the launched task when that lifecycle is
        // destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(allApkFragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new AlbumLoadTask(allApkFragment, str, null), 2);
        return Unit.INSTANCE;
    }

    private final Object onToggleClick(View view) {
        AllApkFragment allApkFragment = this.fragment;
        int i = AllApkFragment.initialCount;
        e_2.q(allApkFragment, "this$0");
        e_2.q(view, "it");
        allApkFragment.toggleAlbums();
        return Unit.INSTANCE;
    }

    /**
     * The integer given to AllApkDialogAction is the only difference between the four dialog
     * methods; the dialog itself is passed through unchanged.
     */
    private final Object submitDialogActionOne(Dialog dialog) {
        AllApkFragment allApkFragment = this.fragment;
        int i = AllApkFragment.initialCount;
        e_2.q(allApkFragment, "this$0");
        e_2.q(dialog, "dialog");
        allApkFragment.getViewModel().appPrefs.cancelAndRun(new AllApkDialogAction(allApkFragment, dialog, 1));
        return Unit.INSTANCE;
    }

    private final Object submitDialogActionTwo(Dialog dialog) {
        AllApkFragment allApkFragment = this.fragment;
        int i = AllApkFragment.initialCount;
        e_2.q(allApkFragment, "this$0");
        e_2.q(dialog, "dialog");
        allApkFragment.getViewModel().appPrefs.cancelAndRun(new AllApkDialogAction(allApkFragment, dialog, 2));
        return Unit.INSTANCE;
    }

    private final Object submitDialogActionFour(Dialog dialog) {
        AllApkFragment allApkFragment = this.fragment;
        e_2.q(allApkFragment, "this$0");
        e_2.q(dialog, "dialog");
        int i = AllApkFragment.initialCount;
        allApkFragment.getViewModel().appPrefs.cancelAndRun(new AllApkDialogAction(allApkFragment, dialog, 4));
        return Unit.INSTANCE;
    }

    private final Object submitDialogActionThree(Dialog dialog) {
        AllApkFragment allApkFragment = this.fragment;
        e_2.q(allApkFragment, "this$0");
        e_2.q(dialog, "dialog");
        int i = AllApkFragment.initialCount;
        allApkFragment.getViewModel().appPrefs.cancelAndRun(new AllApkDialogAction(allApkFragment, dialog, 3));
        return Unit.INSTANCE;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Variant 3 sends dialog code 4 and variant 4 sends code 3, so variant and code match only
        // for 1 and 2. A caller that wants a given code must use the variant mapped to it here.
        switch (this.variant) {
            case 0:
                return onToggleClick((View) obj);
            case 1:
                return submitDialogActionOne((Dialog) obj);
            case 2:
                return submitDialogActionTwo((Dialog) obj);
            case 3:
                return submitDialogActionFour((Dialog) obj);
            case 4:
                return submitDialogActionThree((Dialog) obj);
            default:
                return loadAlbum((String) obj);
        }
    }
}
