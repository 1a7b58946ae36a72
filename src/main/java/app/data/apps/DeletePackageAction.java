/*
 * Deletes the AppsBucket row for one package as a coroutine body, using the delete statement
 * shared by the AppsBucketDao of the repository. The body finishes in one step without suspending
 * and returns Unit.
 */
package app.data.apps;


import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class DeletePackageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppsRepository dao;
    public final String packageName;

    public DeletePackageAction(AppsRepository dao, String packageName, Continuation completion) {
        super(2, completion);
        this.dao = dao;
        this.packageName = packageName;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DeletePackageAction(dao, packageName, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A fresh copy is bound to the given continuation and its body runs at once; its result is
        // dropped and Unit returned.
        DeletePackageAction action = (DeletePackageAction) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppsBucketDao bucketDao = dao.dao;
        RoomDatabase database = bucketDao.database;
        // Room checks the thread's transaction state before the blocking write and throws
        // IllegalStateException if it does not allow one.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = bucketDao.deleteStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        if (packageName == null) {
            // With a null package the statement binds NULL, and packageName = NULL matches no row,
            // so nothing is deleted.
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, packageName);
        }
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to the DAO even if beginTransaction itself
            // throws.
            statement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
