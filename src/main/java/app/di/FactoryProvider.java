package app.di;

import components.ModelStore;
import provision.Provider2;

/**
 * Every get() returns a new ModelStore. ServiceModule wraps this in ProviderUtil.provider.
 */
public final class FactoryProvider
implements Provider2 {
    @Override
    public final Object get() {
        return new ModelStore();
    }
}
