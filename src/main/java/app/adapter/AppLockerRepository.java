package app.adapter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.callbacks.DispatchLambda;
import app.colorpicker.ColorPickerDialog;
import app.data.NotesDataSource;
import app.lock.LockStore;

import com.android.hilt.calculatorlock.launcher.colorpicker.SatValPicker;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;

import java.util.List;

import launcher.CoroutineLauncher;

/**
 * Repository of the app list (and of the notes list): the DAO store it reads and the mapper
 * (appLockerModel) that turns its rows into models; the same merged class also holds a morphing
 * button and its params for the morph animator listener, and (kind 15) the colour picker dialog's
 * listener for the saturation/value square.
 */
public final class AppLockerRepository implements SatValPicker.OnColorSelectedListener {
    public final Object source;
    public final Object appLockerModel;
    public Object button;
    public Object params;

    public int kind;

    public AppLockerRepository(Object source, Object appLockerModel) {
        this.source = source;
        this.appLockerModel = appLockerModel;
    }

    /** The listener form: source is the colour picker dialog, appLockerModel its themed context. */
    public AppLockerRepository(Object source, Context context, int kind) {
        this(source, (Object) context);
        this.kind = kind;
    }

    /**
     * Kind 15: a point of the saturation/value square was picked. The dialog keeps the hex value
     * (what the pick button saves) and shows the colour and its hex text.
     */
    @Override
    public final void onColorSelected(int color, String hexVal) {
        ColorPickerDialog dialog = (ColorPickerDialog) this.source;
        dialog.hexValue = hexVal;
        dialog.colorPreview.setBackgroundColor(color);
        dialog.hexText.setText(hexVal);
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
