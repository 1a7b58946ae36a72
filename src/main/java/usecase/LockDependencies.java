package usecase;

import app.lock.LockStore;

/**
 * Lock check of the app locker: is a package stored as locked.
 */
public final class LockDependencies {
    public final LockStore lockStore;

    public LockDependencies(LockStore lockStore) {
        this.lockStore = lockStore;
    }
}
