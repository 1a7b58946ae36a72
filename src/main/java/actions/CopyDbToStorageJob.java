/*
 * Copies the app database named Hidden_Files, with its -wal and -shm companions, into a db
 * subfolder of a hidden folder on external storage. It does this by launching a DecryptDbFilesJob
 * on the IO dispatcher. It runs only when that hidden folder already exists; otherwise it does
 * nothing and leaves the preferences untouched. After the launch it clears the FIRST_TIME and
 * SaveDB flags and logs an analytics event.
 */
package actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import launcher.CoroutineLauncher;
import analytics.Analytics;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import helpers.ActivityFinisher;

public final class CopyDbToStorageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create, so the copy job is launched inside the scope this
     * job runs in.
     */
    public Object scope;
    public final Context $context;
    public final SharedPreferences $preferences;
    public final MediaFileHelper $mediaFileHelper;

    public CopyDbToStorageJob(Context context, SharedPreferences preferences, MediaFileHelper mediaFileHelper, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$preferences = preferences;
        this.$mediaFileHelper = mediaFileHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CopyDbToStorageJob copyDbToStorageJob = new CopyDbToStorageJob(this.$context, this.$preferences, this.$mediaFileHelper, continuation);
        copyDbToStorageJob.scope = obj;
        return copyDbToStorageJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CopyDbToStorageJob job = (CopyDbToStorageJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedPreferences sharedPreferences = this.$preferences;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // MediaFileHelper.createNoMediaFolder makes a folder with this same name. mkdirs below
        // only adds the db subfolder inside it.
        File file2 = new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");
        if (file2.exists()) {
            File file3 = new File(file2, "db");
            if (!file3.exists()) {
                file3.mkdirs();
            }
            // getDatabasePath only builds a path and does not require the file to exist. A missing
            // source file is handled inside DecryptDbFilesJob.
            String str = this.$context.getDatabasePath("Hidden_Files").getAbsolutePath();
            String concat = ActivityFinisher.concat(str, "-wal");
            String concat2 = ActivityFinisher.concat(str, "-shm");
            try {
                if (false) {
                    throw (IOException) null;
                }
                DecryptDbFilesJob decryptDbFilesJob = new DecryptDbFilesJob(str, file3, "calculator_lock.db", this.$mediaFileHelper, concat, concat2, null);
                // The preference flags below are written right after this launch call. apply()
                // stores them asynchronously.
                CoroutineLauncher.launch(coroutineScope, Dispatchers.IO, decryptDbFilesJob, 2);
                sharedPreferences.edit().putBoolean("FIRST_TIME", false).apply();
                sharedPreferences.edit().putBoolean("SaveDB", false).apply();
                Analytics.instance.log("Database: File copied to storage");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
