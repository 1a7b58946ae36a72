/*
 * Kotlin lambda adapters for the audio fragment, with type picking the branch. Type 0 toggles the
 * album view on a click. Types 1 to 4 take a Dialog and pass a DismissDialogAction to the view
 * model's appPrefs.cancelAndRun. Any other type takes an album name and launches AlbumAudiosLoader
 * in the fragment's lifecycle scope on the main dispatcher.
 */
package app.audio2;

import android.app.Dialog;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;

import kotlin.Unit;
import dispatchers.MainDispatcher;
import kotlin.jvm.functions.Function1;
import launcher.CoroutineLauncher;

public final class AudiosFragmentActions implements Function1 {

    /**
     * The argument passed to invoke must match this value: a View (unused) for 0, a Dialog for 1
     * to 4, a String otherwise, or the cast throws ClassCastException.
     */
    public final int type;
    public final AudiosFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        AudiosFragment audiosFragment = this.fragment;
        switch (i) {
            case 0: {
                View view = (View) p0;
                audiosFragment.toggleAlbums();
                return unit;
            }
            case 1: {
                Dialog dialog = (Dialog) p0;
                AudiosViewModel model = audiosFragment.getViewModel();
                // Type 1 maps to DismissDialogAction type 0, while types 2 to 4 pass their own
                // number; all four of those actions clear Processing, dismiss the dialog and
                // return to the dashboard.
                DismissDialogAction action = new DismissDialogAction(audiosFragment, dialog, 0);
                model.appPrefs.cancelAndRun(action);
                return unit;
            }
            case 2: {
                Dialog dialog = (Dialog) p0;
                AudiosViewModel model = audiosFragment.getViewModel();
                DismissDialogAction action = new DismissDialogAction(audiosFragment, dialog, 2);
                model.appPrefs.cancelAndRun(action);
                return unit;
            }
            case 3: {
                Dialog dialog = (Dialog) p0;
                AudiosViewModel model = audiosFragment.getViewModel();
                DismissDialogAction action = new DismissDialogAction(audiosFragment, dialog, 3);
                model.appPrefs.cancelAndRun(action);
                return unit;
            }
            case 4: {
                Dialog dialog = (Dialog) p0;
                AudiosViewModel model = audiosFragment.getViewModel();
                DismissDialogAction action = new DismissDialogAction(audiosFragment, dialog, 4);
                model.appPrefs.cancelAndRun(action);
                return unit;
            }
            default: {
                String albumName = (String) p0;
                // The loader runs in the fragment's lifecycle scope, so it is cancelled when the
                // fragment is destroyed.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(audiosFragment);
                CoroutineLauncher.launch(scope, MainDispatcher.main, new AlbumAudiosLoader(audiosFragment, albumName, null), 2);
                return unit;
            }
        }
    }

    public AudiosFragmentActions(AudiosFragment audiosFragment, int i) {
        this.type = i;
        this.fragment = audiosFragment;
    }
}
