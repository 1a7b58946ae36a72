/*
 * One provider class serves three bindings chosen by providerId, with get() building a new value
 * on each call. Id 0 and every unlisted id cast the delegate to HideMediaDaoImpl and read its
 * module context, building an AppUpdateListenerRegistry or an AppModule; id 1 returns the
 * delegate's own value cast to AlertParams. A null context or value throws a NullPointerException
 * rather than being returned.
 */
package app.misc;

import android.content.Context;

import inject.InstanceProvider;

public final class DelegateFactory implements InstanceProvider {
    public final int providerId;
    public final InstanceProvider delegate;

    public DelegateFactory(InstanceProvider factory, int providerId) {
        this.providerId = providerId;
        this.delegate = factory;
    }

    @Override
    public final Object get() {
        // A delegate of the wrong type for the chosen id fails with ClassCastException at the
        // cast.
        switch (providerId) {
            case 0: {
                Context context = ((HideMediaDaoImpl) delegate).module.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new AppUpdateListenerRegistry(context);
            }
            case 1: {
                AlertParams executor = (AlertParams) delegate.get();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return executor;
            }
            default: {
                Context context = ((HideMediaDaoImpl) delegate).module.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new AppModule(context);
            }
        }
    }
}
