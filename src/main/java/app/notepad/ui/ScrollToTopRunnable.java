/*
 * Scrolls the notes list back to its first position once it runs. NotesListObserver posts it after
 * each list submission and passes its own kind, so kind only records which observer posted it.
 * Every kind has the same effect.
 */
package app.notepad.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.NotesBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final /* synthetic */ NotesBinding binding;
    public final /* synthetic */ int kind;

    public /* synthetic */ ScrollToTopRunnable(NotesBinding notesBinding, int i) {
        this.kind = i;
        this.binding = notesBinding;
    }

    @Override
    public final void run() {
        int i = this.kind;
        NotesBinding this_apply = this.binding;
        switch (i) {
            case 0:
                int i2 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_apply");
                RecyclerView.LayoutManager layoutManager = this_apply.rvNotes.getLayoutManager();
                // A list with no layout manager attached is left as it is.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                    return;
                }
                return;
            case 1:
                int i3 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_apply");
                RecyclerView.LayoutManager layoutManager2 = this_apply.rvNotes.getLayoutManager();
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPosition(0);
                    return;
                }
                return;
            case 2:
                int i4 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_bindListeners");
                RecyclerView.LayoutManager layoutManager3 = this_apply.rvNotes.getLayoutManager();
                if (layoutManager3 != null) {
                    layoutManager3.scrollToPosition(0);
                    return;
                }
                return;
            default:
                int i5 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_bindListeners");
                RecyclerView.LayoutManager layoutManager4 = this_apply.rvNotes.getLayoutManager();
                if (layoutManager4 != null) {
                    layoutManager4.scrollToPosition(0);
                    return;
                }
                return;
        }
    }
}
