package app.adapter;

import androidx.lifecycle.LiveData;

import app.callbacks.DispatchLambda;
import app.data.NotesDataSource;
import app.lock.LockStore;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;

import java.util.List;

import launcher.CoroutineLauncher;

/**
 * Repository of the app list (and of the notes list): the DAO store it reads and the mapper
 * (appLockerModel) that turns its rows into models; the same merged class also holds a morphing
 * button and its params for the morph animator listener.
 */
public final class AppLockerRepository {
    public final Object source;
    public final Object appLockerModel;
    public Object button;
    public Object params;

    public AppLockerRepository(Object source, Object appLockerModel) {
        this.source = source;
        this.appLockerModel = appLockerModel;
    }

    /**
     * Every app_lock row as a model; DispatchLambda 8 maps each emitted list through the mapper.
     */
    public final LiveData<List<AppLockerModel>> getAllApps() {
        return CoroutineLauncher.map(((LockStore) this.source).dao.getAllApps(), new DispatchLambda(this, 8));
    }

    /**
     * Every note as a model; DispatchLambda 12 maps each emitted list through the mapper.
     */
    public final LiveData<List<NotepadModel>> getAllNotes() {
        return CoroutineLauncher.map(((NotesDataSource) this.source).dao.getAllNotes(), new DispatchLambda(this, 12));
    }
}
