/*
 * Builds LiveData that counts AppsBucket rows with a true hidden flag, as a coroutine body that
 * returns the LiveData itself, not a number.
 */
package app.data.apps;

import kotlin.jvm.functions.Function2;

import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;


public final class HiddenCountQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppsRepository dao;

    public HiddenCountQuery(AppsRepository dao, Continuation completion) {
        super(2, completion);
        this.dao = dao;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HiddenCountQuery(dao, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HiddenCountQuery) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppsBucketDao bucketDao = dao.dao;
        bucketDao.getClass();
        // WHERE hidden keeps rows whose value is non-zero and non-NULL; for stored values 1, 0 and
        // NULL the count is 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM AppsBucket WHERE hidden", 0);
        // Room reruns the kind 0 callable whenever AppsBucket is invalidated, which is why that
        // callable holds its query until finalize.
        return bucketDao.database.getInvalidationTracker().createLiveData(
                new String[]{"AppsBucket"}, new BucketQueryCallable(bucketDao, statement, 0));
    }
}
