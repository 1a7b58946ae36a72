/*
 * Activity-retained component holding the application component and one retained-lifecycle
 * provider. FactoryProvider makes a new RetainedLifecycleImpl on every get(), but the DoubleCheck
 * wrapper keeps the first one, so each ServiceModule hands out a single instance.
 */
package app.di;

import app.inject.InjectorA;
import app.inject.FolderSelectionCallback;
import app.inject.InjectorE;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ServiceModule
implements ActivityRetainedComponent,
InjectorA,
InjectorE,
FolderSelectionCallback,
GeneratedComponent {
    public final ApplicationComponent2 component;
    public final Provider serviceProvider;
    public final ServiceModule self = this;

    public ServiceModule(ApplicationComponent2 applicationComponent2) {
        this.component = applicationComponent2;
        Provider factoryProvider = new FactoryProvider();
        this.serviceProvider = DoubleCheck.provider(factoryProvider);
    }
}
