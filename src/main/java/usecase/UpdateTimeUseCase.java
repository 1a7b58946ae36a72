package usecase;

import app.lock.LockStore;

import kotlin.coroutines.Continuation;

/**
 * Unlock times of the app locker: the time a package was last unlocked, read and written in
 * app_lock (used for the re-lock delay).
 */
public final class UpdateTimeUseCase {
    public final LockStore lockStore;

    public UpdateTimeUseCase(LockStore lockStore) {
        this.lockStore = lockStore;
    }

    public final Object updateTime(long time, String packageName, Continuation continuation) {
        return this.lockStore.dao.updateTime(time, packageName, continuation);
    }
}
