/*
 * Click callback for a bitmap shown by NotesViewFragment. It passes the bitmap captured at
 * construction to the fragment's NotepadUtils through handleBitmap, with the flag true when
 * actionType is 0 and false for any other value. The clicked view itself is not used.
 */
package app.notepad.ui;

public final class NotesImageAction implements kotlin.jvm.functions.Function1 {
    public final int actionType;
    public final com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesViewFragment fragment;
    public final android.graphics.Bitmap bitmap;

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.actionType;
        android.graphics.Bitmap bitmap = this.bitmap;
        com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesViewFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                android.view.View view = (android.view.View) o;
                int defaultIndex = com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesViewFragment.DEFAULT_INDEX;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // fileHelper must be set on the fragment before a click. If it is null, the branch
                // ends with throw null, which raises a NullPointerException if the preceding call
                // returns.
                app.camera2.NotepadUtils fileHelper = fragment.fileHelper;
                if (fileHelper == null) {
                    com.google.android.material.datepicker.e_2.T("notepadUtils");
                    throw null;
                }
                fileHelper.handleBitmap(bitmap, true);
                return unit;
            }
            default: {
                android.view.View view = (android.view.View) o;
                int defaultIndex = com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesViewFragment.DEFAULT_INDEX;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(view, "it");
                app.camera2.NotepadUtils fileHelper = fragment.fileHelper;
                if (fileHelper == null) {
                    com.google.android.material.datepicker.e_2.T("notepadUtils");
                    throw null;
                }
                fileHelper.handleBitmap(bitmap, false);
                return unit;
            }
        }
    }

    /**
     * Every invocation of this instance uses the same bitmap and fragment; actionType alone
     * decides the flag.
     */
    public NotesImageAction(com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesViewFragment notesViewFragment, android.graphics.Bitmap bitmap, int actionType) {
        this.actionType = actionType;
        this.fragment = notesViewFragment;
        this.bitmap = bitmap;
    }
}
