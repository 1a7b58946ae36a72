/*
 * Coroutine body that takes the manager's MediaFileHelper and SharedPreferences, starts copying
 * the database to external storage, and then runs the updateDatabase callback.
 */
package actions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideMediaJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrareViaManager manager;
    public final Function0 $updateDatabase;

    public HideMediaJob(DrareViaManager manager, Function0 updateDatabase, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.$updateDatabase = updateDatabase;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new HideMediaJob(this.manager, this.$updateDatabase, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HideMediaJob job = (HideMediaJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        DrareViaManager manager = this.manager;
        MediaFileHelper hideMediaUtils = manager.hideMediaUtils;
        // Both fields are checked before use. A null one goes to e_2.T with the field's name, and
        // the copy is never started.
        if (hideMediaUtils == null) {
            com.google.android.material.datepicker.e_2.T("hideMediaUtils");
            throw null;
        }
        Context context = manager.context;
        SharedPreferences preferences = manager.preferences;
        if (preferences == null) {
            com.google.android.material.datepicker.e_2.T("preferences");
            throw null;
        }
        // copyDatabaseToExternalStorage passes the work to CoroutineLauncher.launch on a new IO
        // scope. updateDatabase is therefore invoked right after that launch call returns, not
        // from inside the copy job.
        hideMediaUtils.copyDatabaseToExternalStorage(context, preferences);
        this.$updateDatabase.invoke();
        return Unit.INSTANCE;
    }
}
