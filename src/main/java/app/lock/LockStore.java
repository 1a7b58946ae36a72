package app.lock;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao;

/**
 * The app_lock DAO as handed to the locker's repositories and use cases; kind tells which of
 * them the store was built for.
 */
public final class LockStore {
    public final AppLockDao dao;
    public final int kind;

    public LockStore(AppLockDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    public final AppLockDao getLockDao() {
        return this.dao;
    }
}
