/*
 * A shared, stateless DiffUtil callback for NotepadModel lists. Two entries count as the same item
 * when their note names match, and as unchanged only when the whole models are equal.
 */
package app.notepad.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import kotlin.jvm.internal.Intrinsics;

public final class NotepadDiffCallback2 extends DiffUtil.ItemCallback {
    public static final NotepadDiffCallback2 INSTANCE = new NotepadDiffCallback2();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NotepadModel old = (NotepadModel) oldItem;
        NotepadModel newItemModel = (NotepadModel) newItem;
        return Intrinsics.areEqual(old, newItemModel);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NotepadModel old = (NotepadModel) oldItem;
        NotepadModel newItemModel = (NotepadModel) newItem;
        // Identity rests on the name alone, so two distinct notes sharing a name are treated as
        // one item that moved or changed.
        return Intrinsics.areEqual(old.getNotesName(), newItemModel.getNotesName());
    }
}
