/*
 * View-model factory that, whatever class is requested, returns a ComponentViewModel holding a new
 * ServiceModule over the application's singleton component and a holder of the creation extras.
 */
package app.inject;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ApplicationComponent2;
import app.di.ServiceModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the ComponentViewModel of an activity: a new retained component (ServiceModule) over
 * the application's singleton component.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    public final int mode;
    public final ActivityRetainedComponentManager manager;
    public final Context context;

    public ComponentViewModelFactory(int mode, ActivityRetainedComponentManager manager, ComponentActivity context) {
        this.mode = mode;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelCreationHolder holder = new ViewModelCreationHolder();
        holder.extras = extras;
        // The application context must implement GeneratedComponentManager, and its component must
        // be an ApplicationComponent2, or the casts throw.
        GeneratedComponentManager application = (GeneratedComponentManager) this.context.getApplicationContext();
        // A fresh retained component per call; the view-model store keeps the one made for the
        // activity across configuration changes.
        ServiceModule component = new ServiceModule((ApplicationComponent2) application.generatedComponent());
        return (T) new ComponentViewModel(component, holder);
    }
}
