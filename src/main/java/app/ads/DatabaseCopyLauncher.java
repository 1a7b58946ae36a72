/*
 * Coroutine body that starts two database migrations for a SettingsStore. create stores the
 * coroutine scope in L$0, and invokeSuspend reads it back, builds the databases directory and
 * launches lockAppsMigration and notesMigration as two separate child jobs in that scope.
 */
package app.ads;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import launcher.CoroutineLauncher;
import kotlin.ResultKt;

public final class DatabaseCopyLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SettingsStore $store;

    public DatabaseCopyLauncher(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.$store = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DatabaseCopyLauncher settingsStore$migrateDatabases$1 = new DatabaseCopyLauncher(this.$store, continuation);
        settingsStore$migrateDatabases$1.L$0 = obj;
        return settingsStore$migrateDatabases$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DatabaseCopyLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // Parent of the files directory plus "databases", e.g. a files dir ending in /files gives
        // its sibling /databases; both migrations receive this same File.
        File file = new File(this.$store.context.getFilesDir().getParent(), "databases");
        // Neither launch is awaited, so the two migrations run concurrently and this body returns
        // Unit as soon as both are started.
        CoroutineLauncher.launch(scope, null, (launchScope, continuation) -> LockAppsMigrationKt.lockAppsMigration(this.$store, file, continuation), 3);
        CoroutineLauncher.launch(scope, null, (launchScope, continuation) -> NotesMigrationKt.notesMigration(this.$store, file, continuation), 3);
        return Unit.INSTANCE;
    }
}
