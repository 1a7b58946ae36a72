/*
 * Creates the singleton ApplicationComponent2 from the stored Application, with one DataModule
 * over it plus fresh module instances.
 */
package app.inject;

import android.app.Application;

import app.billing.ModelMapper;
import app.di.ApplicationComponent2;
import app.di.DataModule;
import app.di.ModuleHolder;

/**
 * Builds the application's singleton component with its module instances.
 */
public final class ApplicationComponentBuilder {
    public final Application application;

    public ApplicationComponentBuilder(Application application) {
        this.application = application;
    }

    /**
     * Each call builds a new component; ComponentManager reaches this only while its cached
     * component is still null.
     */
    public final Object get() {
        DataModule dataModule = new DataModule(this.application);
        return new ApplicationComponent2(new ModelMapper(0), dataModule, new ModuleHolder(), new ModuleHolder(), new ModelMapper(0), new ModelMapper(0));
    }
}
