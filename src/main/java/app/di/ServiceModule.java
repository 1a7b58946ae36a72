package app.di;

import app.inject.InjectorA;
import app.inject.FolderSelectionCallback;
import app.inject.InjectorE;
import generated.RuntimeInjector;
import injection.ModuleInjector;
import memoize.ProviderUtil;
import provision.Provider2;

/**
 * Holds the application component and a single provider built once in the constructor.
 */
public final class ServiceModule
implements ModuleInjector,
InjectorA,
InjectorE,
FolderSelectionCallback,
RuntimeInjector {
    public final ApplicationComponent2 component;
    public final Provider2 serviceProvider;
    public final ServiceModule self = this;

    public ServiceModule(ApplicationComponent2 applicationComponent2) {
        this.component = applicationComponent2;
        Provider2 factoryProvider = new FactoryProvider();
        // The wrapped FactoryProvider creates a new ModelStore on each of its own calls.
        this.serviceProvider = ProviderUtil.provider(factoryProvider);
    }
}
