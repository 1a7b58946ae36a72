/*
 * Runs one of the note editor's no-argument actions on its EditNotepadFragment, chosen by
 * actionType. Action 0 saves the note through the fragment's saveNotepad. Action 1, and every
 * other value, pops the fragment's navigation back stack to leave the editor screen.
 */
package app.notepad.ui;

public final class EditNotepadNavAction implements kotlin.jvm.functions.Function0 {
    public final int actionType;
    public final com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment fragment;

    @Override
    public final java.lang.Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.actionType;
        com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment editNotepadFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(editNotepadFragment, "this$0");
                // Saving is left entirely to the fragment; this case does not navigate.
                editNotepadFragment.saveNotepad();
                return unit;
            }
            case 1: {
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(editNotepadFragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(editNotepadFragment).popBackStack();
                return unit;
            }
            // Same as case 1, so an unexpected actionType still navigates back rather than doing
            // nothing.
            default: {
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(editNotepadFragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(editNotepadFragment).popBackStack();
                return unit;
            }
        }
    }

    public EditNotepadNavAction(com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment editNotepadFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = editNotepadFragment;
    }
}
