package app.billing;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;

import f8.d0_2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;

/**
 * bumped selects the mapping. 16 maps app-locker entities and models, and every other value maps
 * notes.
 */
public final class ModelMapper implements p5.o_2, x8.a_2, h8.a_2, i8.d_2, ModelLoaderFactory {

    public final int bumped;

    public ModelMapper(int i) {
        super();
        this.bumped = i;
    }

    @Override
    public final File d(com.bumptech.glide.load.Key key) {
        return null;
    }

    @Override
    public final void b(com.bumptech.glide.load.Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer) {
    }

    @Override
    public final ModelLoader c(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        return new j8.g_2(new f8.p_2(this, 4), 0);
    }

    @Override
    public final Object a() {
        return new d0_2();
    }

    /**
     * Created on the first call and cached in the static field m6.o_2.b.
     */
    public static m6.o_2 getInstance() {
        m6.o_2 instance = m6.o_2.b;
        if (instance == null) {
            instance = new m6.o_2();
            m6.o_2.b = instance;
        }
        return instance;
    }

    /**
     * Entity to model. A null argument is rejected by the check before any field is read.
     */
    @Override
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
     * Model to entity. Each branch carries across the same fields as g, in the same order.
     */
    @Override
    public final Object h(Object obj) {
        switch (this.bumped) {
            case 16:
                AppLockerModel model = (AppLockerModel) obj;
                com.google.android.material.datepicker.e_2.q(model, "model");
                String appName = model.getAppName();
                String appPackage = model.getAppPackage();
                String appType = model.getAppType();
                String category = model.getCategory();
                boolean isLocked = model.isLocked();
                long time = model.getTime();
                AppLockerEntity entity = new AppLockerEntity(appName, appPackage, appType, category, isLocked, time, 0, 64, null);
                return entity;
            default:
                NotepadModel model2 = (NotepadModel) obj;
                com.google.android.material.datepicker.e_2.q(model2, "model");
                return new NotesEntity(model2.getNotesName(), model2.getNotesDescription(), model2.getNotesCurrentDate(), model2.getNotesModifiedDate(), model2.isChecked(), model2.getRId());
        }
    }
}
