/*
 * Combines three separate roles in one type. As a Glide DiskCache every method is a no-op and
 * lookups always miss. As a ModelLoaderFactory it hands out Glide's loader from byte arrays to
 * ByteBuffers. As a ResultCallback the int bumped picks the data pair: 16 maps between
 * AppLockerEntity and AppLockerModel, and any other value between NotesEntity and NotepadModel.
 * onSuccess goes from entity to model and onError from model to entity. getInstance is a static
 * lazy accessor for SheetDialogHelper and does not touch instance state.
 */
package app.billing;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;

import actions.SheetDialogHelper;

import app.ads.ResultCallback;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;

public final class ModelMapper implements DiskCache, ModelLoaderFactory, ResultCallback {

    public final int bumped;

    public ModelMapper(int i) {
        super();
        this.bumped = i;
    }

    @Override
    public final File get(Key key) {
        return null;
    }

    @Override
    public final void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public final ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        // Glide's ByteBufferFactory builds a ModelLoader that turns byte array models into
        // ByteBuffer data.
        return new ByteArrayLoader.ByteBufferFactory().build(factory);
    }

    @Override
    public final void delete(Key key) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void teardown() {
    }

    /**
     * Created on the first call and cached in the static field SheetDialogHelper.instance.
     */
    public static SheetDialogHelper getInstance() {
        SheetDialogHelper instance = SheetDialogHelper.instance;
        if (instance == null) {
            instance = new SheetDialogHelper();
            SheetDialogHelper.instance = instance;
        }
        return instance;
    }

    /**
     * The cast follows bumped, so an instance must only receive objects of its own pair: new
     * ModelMapper(16).g(entity) yields an AppLockerModel, while new ModelMapper(0) expects a
     * NotesEntity and throws ClassCastException for anything else.
     */
    public final Object g(Object obj) {
        switch (this.bumped) {
            case 16:
                AppLockerEntity entity = (AppLockerEntity) obj;
                com.google.android.material.datepicker.e_2.q(entity, "entity");
                return new AppLockerModel(entity.getAppName(), entity.getAppPackage(), entity.getAppType(), entity.getCategory(), entity.isLocked(), entity.getTime());
            default:
                NotesEntity entity2 = (NotesEntity) obj;
                com.google.android.material.datepicker.e_2.q(entity2, "entity");
                return new NotepadModel(entity2.getNotesName(), entity2.getNotesDescription(), entity2.getNotesCurrentDate(), entity2.getNotesModifiedDate(), entity2.isChecked(), entity2.getRId());
        }
    }

    /**
     * Entity to model, as the repositories' list mappings call it.
     */
    @Override
    public final Object onSuccess(Object obj) {
        return g(obj);
    }

    @Override
    public final Object onError(Object obj) {
        switch (this.bumped) {
            case 16:
                AppLockerModel model = (AppLockerModel) obj;
                com.google.android.material.datepicker.e_2.q(model, "model");
                String appName = model.getAppName();
                String appPackage = model.getAppPackage();
                String appType = model.getAppType();
                int category = model.getCategory();
                boolean isLocked = model.isLocked();
                long time = model.getTime();
                // The model carries nothing for the last AppLockerEntity argument, so 0 is passed;
                // a locker entity taken through g and back loses that value, while the notes
                // mapping carries getRId both ways.
                AppLockerEntity entity = new AppLockerEntity(appName, appPackage, appType, category, isLocked, time, 0);
                return entity;
            default:
                NotepadModel model2 = (NotepadModel) obj;
                com.google.android.material.datepicker.e_2.q(model2, "model");
                return new NotesEntity(model2.getNotesName(), model2.getNotesDescription(), model2.getNotesCurrentDate(), model2.getNotesModifiedDate(), model2.isChecked(), model2.getRId());
        }
    }
}
