/*
 * Thin repository over HideMediaDao whose only operation passes a HideMediaModelDB to the DAO's
 * suspend hideMedia call. The variant number given to the constructor leaves no trace in the
 * object's state.
 */
package app.media;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao.HideMediaDao;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HideMediaRepository {
    public final HideMediaDao dao;

    // Every variant keeps the same DAO.
    public HideMediaRepository(HideMediaDao hideMediaDao, int variant) {
        switch (variant) {
            case 1:
                this.dao = hideMediaDao;
                return;
            case 2:
                this.dao = hideMediaDao;
                return;
            case 3:
                this.dao = hideMediaDao;
                return;
            case 4:
                this.dao = hideMediaDao;
                return;
            case 5:
                this.dao = hideMediaDao;
                return;
            case 6:
                this.dao = hideMediaDao;
                return;
            case 7:
                this.dao = hideMediaDao;
                return;
            case 8:
                this.dao = hideMediaDao;
                return;
            case 9:
                this.dao = hideMediaDao;
                return;
            case 10:
                this.dao = hideMediaDao;
                return;
            case 11:
                this.dao = hideMediaDao;
                return;
            case 12:
                this.dao = hideMediaDao;
                return;
            case 13:
                this.dao = hideMediaDao;
                return;
            case 14:
                this.dao = hideMediaDao;
                return;
            case 15:
                this.dao = hideMediaDao;
                return;
            case 16:
                this.dao = hideMediaDao;
                return;
            case 17:
                this.dao = hideMediaDao;
                return;
            case 18:
                this.dao = hideMediaDao;
                return;
            default:
                this.dao = hideMediaDao;
                return;
        }
    }

    /**
     * Follows the compiled suspend-function contract: the continuation is handed to the DAO, and
     * the caller gets back either the COROUTINE_SUSPENDED marker or Unit.
     */
    public final Object insert(HideMediaModelDB hideMediaModelDB, Continuation continuation) {
        Object object = this.dao.hideMedia(hideMediaModelDB, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the DAO finished without suspending, its own return value is dropped and Unit stands
        // in for it.
        if (object != suspended) {
            object = Unit.INSTANCE;
        }
        // Returning the marker unchanged tells the caller's coroutine to suspend, to be resumed
        // later through the continuation under that contract; an exception thrown by the DAO
        // passes straight through.
        return object == suspended ? object : Unit.INSTANCE;
    }
}
