/*
 * Writes the editor's note to the NotepadViewModel and then leaves the screen, with actionType
 * choosing update or insert. Action 0 updates the note identified by the fragment's noteId, and
 * any other value saves a new note. Both build a NotepadModel from the title field alone, with an
 * empty description, both timestamps set to the current time and the checked flag false. The write
 * is handed to the view model before popBackStack is called.
 */
package app.notepad.ui;

public final class EditNotepadSaveAction implements kotlin.jvm.functions.Function0 {
    public final int actionType;
    public final com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment fragment;
    public final app.binding.EditNotepadBinding binding;

    @Override
    public final java.lang.Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.actionType;
        app.binding.EditNotepadBinding editNotepadBinding = this.binding;
        com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment editNotepadFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(editNotepadFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(editNotepadBinding, "$this_apply");
                com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel viewModel = editNotepadFragment.getViewModel();
                android.widget.EditText editText = editNotepadBinding.etTitle;
                com.google.android.material.datepicker.e_2.p(editText, "etTitle");
                boolean debugEnabled = app.ads.AppUtils.debugEnabled;
                String string = editText.getText().toString();
                // In the update case the creation time is also set to now; it is not carried over
                // from the stored note.
                long createdAt = System.currentTimeMillis();
                long modifiedAt = System.currentTimeMillis();
                // Read from the fragment, where the editor setup stores the id passed in its
                // arguments.
                int noteId = editNotepadFragment.noteId;
                viewModel.updateNote(new com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel(string, "", createdAt, modifiedAt, false, noteId));
                androidx.navigation.fragment.NavHostFragment.findNavController(editNotepadFragment).popBackStack();
                return unit;
            }
            default: {
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(editNotepadFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(editNotepadBinding, "$this_apply");
                com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel viewModel2 = editNotepadFragment.getViewModel();
                android.widget.EditText editText2 = editNotepadBinding.etTitle;
                com.google.android.material.datepicker.e_2.p(editText2, "etTitle");
                boolean debugEnabled = app.ads.AppUtils.debugEnabled;
                String title = editText2.getText().toString();
                long createdAt = System.currentTimeMillis();
                // The later fields take the model's defaults: modified now, unchecked, id 0.
                viewModel2.saveNote(new com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel(title, "", createdAt, System.currentTimeMillis(), false, 0));
                androidx.navigation.fragment.NavHostFragment.findNavController(editNotepadFragment).popBackStack();
                return unit;
            }
        }
    }

    /**
     * actionType 0 selects the update path; every other value inserts a new note.
     */
    public EditNotepadSaveAction(com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment editNotepadFragment, app.binding.EditNotepadBinding editNotepadBinding, int actionType) {
        this.actionType = actionType;
        this.fragment = editNotepadFragment;
        this.binding = editNotepadBinding;
    }
}
