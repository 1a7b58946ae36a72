/*
 * Handles the keyboard's editor action for a search field in one of six fragments, picked by
 * variant: 0 AllApkFragment, 1 AudiosFragment, 2 DocumentsFragment, 3 VideosFragment, 4
 * SearchAppsFragment, and any other value NotepadSearchFragment. For action id 3,
 * EditorInfo.IME_ACTION_SEARCH, each branch drops and requests focus on the stored EditText, then
 * launches a coroutine in that fragment's lifecycle scope on MainDispatcher.dispatcher. Branches
 * differ only in the fragment cast and the coroutine body handed to CoroutineLauncher.launch.
 */
package app.gallery;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment;
import com.google.android.material.datepicker.e_2;

import app.gallery.SearchFocusTask;
import app.createlock.EditTextDelayCoroutineKt;
import app.di.BaseFragment;
import app.drarevia.KeyboardToggleCoroutine;
import app.notepad.ui.HideKeyboardLater;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import dispatchers.MainDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Must match the fragment's runtime class; a mismatch throws ClassCastException at the first
     * editor action, not at construction.
     */
    public final int variant;
    /**
     * The coroutine gets this stored field, not the textView argument, so a listener set on
     * another view still acts on this field.
     */
    public final EditText editText;
    public final BaseFragment fragment;

    /**
     * The variant is the last parameter, unlike the field order.
     */
    public SearchEditorActionListener(BaseFragment baseFragment, EditText editText, int i) {
        this.variant = i;
        this.fragment = baseFragment;
        this.editText = editText;
    }

    private final boolean onAllApkSearch(TextView textView, int i, KeyEvent keyEvent) {
        AllApkFragment allApkFragment = (AllApkFragment) this.fragment;
        int i10 = AllApkFragment.initialCount;
        e_2.q(allApkFragment, "this$0");
        e_2.q(this.editText, "$editText");
        // Only IME_ACTION_SEARCH starts the work; Done, Next, or a hardware Enter arriving as id 0
        // skip it and are still reported as handled.
        if (i == 3) {
            EditText editText = this.editText;
            // Focus is dropped and regained on the same field before the coroutine is launched,
            // since requestFocus runs synchronously.
            editText.clearFocus();
            editText.requestFocus();
            // The lifecycle scope cancels the coroutine when the fragment's lifecycle is
            // destroyed, so a search sent just before leaving does not outlive the fragment.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(allApkFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new SearchFocusTask(editText, null), 2);
        }
        // True for every action id, so the event always counts as consumed and TextView's own
        // handling of the action never runs.
        return true;
    }

    private final boolean onAudiosSearch(TextView textView, int i, KeyEvent keyEvent) {
        AudiosFragment audiosFragment = (AudiosFragment) this.fragment;
        int i10 = AudiosFragment.TYPE_INDEX;
        e_2.q(audiosFragment, "this$0");
        e_2.q(this.editText, "$editText");
        if (i == 3) {
            EditText editText = this.editText;
            editText.clearFocus();
            editText.requestFocus();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(audiosFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new SearchFocusTask(editText, null), 2);
        }
        return true;
    }

    private final boolean onDocumentsSearch(TextView textView, int i, KeyEvent keyEvent) {
        DocumentsFragment documentsFragment = (DocumentsFragment) this.fragment;
        int i10 = DocumentsFragment.defaultIndex;
        e_2.q(documentsFragment, "this$0");
        e_2.q(this.editText, "$editText");
        if (i == 3) {
            EditText editText = this.editText;
            editText.clearFocus();
            editText.requestFocus();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(documentsFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new SearchFocusTask(editText, null), 2);
        }
        return true;
    }

    private final boolean onVideosSearch(TextView textView, int i, KeyEvent keyEvent) {
        VideosFragment videosFragment = (VideosFragment) this.fragment;
        int i10 = VideosFragment.TYPE_INDEX;
        e_2.q(videosFragment, "this$0");
        e_2.q(this.editText, "$editText");
        if (i == 3) {
            EditText editText = this.editText;
            editText.clearFocus();
            editText.requestFocus();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(videosFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            // The videos branch launches KeyboardToggleCoroutine instead of SearchFocusTask; every
            // other step matches.
            CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new KeyboardToggleCoroutine(editText, null), 2);
        }
        return true;
    }

    private final boolean onAppsSearch(TextView textView, int i, KeyEvent keyEvent) {
        SearchAppsFragment searchAppsFragment = (SearchAppsFragment) this.fragment;
        int i10 = SearchAppsFragment.DEFAULT_VALUE;
        e_2.q(searchAppsFragment, "this$0");
        e_2.q(this.editText, "$editText");
        if (i == 3) {
            EditText editText = this.editText;
            editText.clearFocus();
            editText.requestFocus();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(searchAppsFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            // Here the body comes from the factory EditTextDelayCoroutineKt.delayedHideKeyboard
            // rather than a constructor with a null second argument.
            CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, EditTextDelayCoroutineKt.delayedHideKeyboard(editText), 2);
        }
        return true;
    }

    private final boolean onNotepadSearch(TextView textView, int i, KeyEvent keyEvent) {
        NotepadSearchFragment notepadSearchFragment = (NotepadSearchFragment) this.fragment;
        int i10 = NotepadSearchFragment.initialValue;
        e_2.q(notepadSearchFragment, "this$0");
        e_2.q(this.editText, "$editText");
        if (i == 3) {
            EditText editText = this.editText;
            editText.clearFocus();
            editText.requestFocus();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(notepadSearchFragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            // Also reached for every variant above 4 and for negative ones, all of which cast to
            // NotepadSearchFragment.
            CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new HideKeyboardLater(editText, null), 2);
        }
        return true;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Arguments are forwarded unchanged; no branch reads textView or keyEvent, and keyEvent
        // may be null for soft-keyboard actions.
        switch (this.variant) {
            case 0:
                return onAllApkSearch(textView, i, keyEvent);
            case 1:
                return onAudiosSearch(textView, i, keyEvent);
            case 2:
                return onDocumentsSearch(textView, i, keyEvent);
            case 3:
                return onVideosSearch(textView, i, keyEvent);
            case 4:
                return onAppsSearch(textView, i, keyEvent);
            default:
                return onNotepadSearch(textView, i, keyEvent);
        }
    }
}
