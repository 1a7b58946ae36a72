/*
 * Tells ListAdapter how to diff two note lists. Two items are the same note when their names
 * match, and their contents are the same when the two models are equal.
 */
package app.notepad.ui;

public final class NotepadDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final app.notepad.ui.NotepadDiffCallback INSTANCE = new app.notepad.ui.NotepadDiffCallback();

    @Override
    public final boolean areContentsTheSame(java.lang.Object oldItem, java.lang.Object newItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual((com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) oldItem, (com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(java.lang.Object oldItem, java.lang.Object newItem) {
        com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel notepadModel = (com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) oldItem;
        com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel notepadModel2 = (com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel) newItem;
        // Notes with identical names count as one item for diffing, even when their other fields
        // differ. Intrinsics.areEqual also treats two null names as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(notepadModel.getNotesName(), notepadModel2.getNotesName());
    }
}
