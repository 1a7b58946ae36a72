/*
 * Dispatches videos-screen callbacks by caseId. Code 0 toggles the albums, codes 1 to 4 queue a
 * DialogDismissTask through the view model's appPrefs.cancelAndRun, and every other code launches
 * an album loader. The dialog helpers map their code to a task case, 1 to 1, 2 to 0, 3 to 4 and 4
 * to 3. The first two therefore dismiss the dialog before clearing the preference, and the last
 * two clear it first.
 */
package app.drarevia;

import android.app.Dialog;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;

import dispatchers.MainDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import launcher.CoroutineLauncher;

public final class VideosFragmentActions implements Function1 {
    public final VideosFragment fragment;
    public final int caseId;

    public VideosFragmentActions(VideosFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;

        // The argument type depends on the code: a View for 0, a Dialog for 1 to 4 and a String
        // otherwise; a mismatch throws ClassCastException.
        switch (caseId) {
            case 0:
                toggleSearch(fragment, (View) o);
                return unit;
            case 1:
                hideDialogWhenDone(fragment, (Dialog) o);
                return unit;
            case 2:
                closeDialogWhenDone(fragment, (Dialog) o);
                return unit;
            case 3:
                resetAndHideDialogWhenDone(fragment, (Dialog) o);
                return unit;
            case 4:
                resetAndCloseDialogWhenDone(fragment, (Dialog) o);
                return unit;
            default:
                launchAlbumLoader(fragment, (String) o);
                return unit;


        }
    }

    private static final void toggleSearch(VideosFragment fragment, View view) {
       fragment.toggleAlbums();
    }

    private static final void hideDialogWhenDone(VideosFragment fragment, Dialog dialog) {
       VideosViewModel model = fragment.getViewModel();
       DialogDismissTask task = new DialogDismissTask(dialog, fragment, 1);
       // The task goes to cancelAndRun as a Function0, and appPrefs decides when it runs.
       model.appPrefs.cancelAndRun(task);
    }

    private static final void closeDialogWhenDone(VideosFragment fragment, Dialog dialog) {
        VideosViewModel model = fragment.getViewModel();
        DialogDismissTask task = new DialogDismissTask(dialog, fragment, 0);
        model.appPrefs.cancelAndRun(task);
    }

    private static final void resetAndHideDialogWhenDone(VideosFragment fragment, Dialog dialog) {
        VideosViewModel model = fragment.getViewModel();
        DialogDismissTask task = new DialogDismissTask(fragment, dialog, 4);
        model.appPrefs.cancelAndRun(task);

    }

    private static final void resetAndCloseDialogWhenDone(VideosFragment fragment, Dialog dialog) {
        VideosViewModel model = fragment.getViewModel();
        DialogDismissTask task = new DialogDismissTask(fragment, dialog, 3);
        model.appPrefs.cancelAndRun(task);

    }

    private static final void launchAlbumLoader(VideosFragment fragment, String value) {
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
        // The loader runs on MainDispatcher's dispatcher in the fragment's lifecycle scope, which
        // cancels it when that lifecycle is destroyed; the final 2 is passed to launch as is.
        CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new AlbumVideoLoader(fragment, value, null), 2);
    }



}
