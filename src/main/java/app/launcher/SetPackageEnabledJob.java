/*
 * Coroutine body that stores a package's enabled flag in the apps database: it goes through the
 * view model's repository to its DAO and runs the DAO's shared update statement inside a Room
 * transaction. invoke builds a fresh instance via create, carrying the flag and package name, and
 * runs it once.
 */
package app.launcher;

import app.data.apps.AppsBucketDao;
import app.data.apps.AppsRepository;

import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.google.android.material.datepicker.e_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SetPackageEnabledJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final String $packageName;
    public final MainViewModel viewModel;

    public SetPackageEnabledJob(MainViewModel mainViewModel, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$enabled = z;
        this.$packageName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$enabled;
        String str = this.$packageName;
        return new SetPackageEnabledJob(this.viewModel, z, str, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetPackageEnabledJob setPackageEnabledJob = (SetPackageEnabledJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setPackageEnabledJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppsRepository appsRepository = this.viewModel.dataRepository;
        boolean z = this.$enabled;
        String str = this.$packageName;
        appsRepository.getClass();
        e_2.q(str, "packageName");
        AppsBucketDao appsBucketDao = appsRepository.dao;
        RoomDatabase database = appsBucketDao.database;
        // Room's check throws when this runs on the main thread unless the database allows
        // main-thread queries, so this body must run on a background dispatcher.
        database.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = appsBucketDao.updateNotificationStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Arguments are bound by position: placeholder 1 gets the flag as 1 or 0 and placeholder 2
        // gets the package name, so enabling a package binds 1L and that name.
        statement.bindLong(1, z ? 1L : 0L);
        statement.bindString(2, str);
        try {
            database.beginTransaction();
            try {
                statement.execute();
                // setTransactionSuccessful runs only after execute returns, so a failing execute
                // makes endTransaction roll the update back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement goes back to the shared statement even when the transaction fails, so
            // later calls can acquire it again.
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
