package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Every get() returns a new RetainedLifecycleImpl. ServiceModule wraps this in ProviderUtil.provider.
 */
public final class FactoryProvider
implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
