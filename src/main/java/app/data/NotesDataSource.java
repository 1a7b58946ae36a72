package app.data;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotesDao;

/**
 * The notes table as the notepad repositories reach it: the NotesDao and the kind of repository
 * built on it (0 to 5, one per notepad view-model slot).
 */
public final class NotesDataSource {
    public final NotesDao dao;
    public final int kind;

    public NotesDataSource(NotesDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }
}
