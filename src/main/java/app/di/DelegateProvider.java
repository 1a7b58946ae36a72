/*
 * Returns the first value the delegate yields on every later call, and drops the delegate
 * afterwards. There is no lock, so two threads that race on the first call may each call the
 * delegate.
 */
package app.di;

import javax.inject.Provider;

/**
 * Dagger's single-check provider: asks the delegate once and keeps what it returns.
 */
public final class DelegateProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            Provider provider = this.delegate;
            if (provider == null) {
                // Reading instance again covers a second thread that stored the value and cleared
                // delegate between the two reads.
                return this.instance;
            }
            result = provider.get();
            this.instance = result;
            this.delegate = null;
        }
        return result;
    }
}
