/*
 * Copies a database file and its -wal and -shm files into dbFolder as dbName, dbName-wal and
 * dbName-shm. It then hands each copy to the MediaFileHelper's cryptor through encryptFile. The
 * three files go through the same steps in a fixed order, and the only state they share is the
 * cryptor field, which is read again for each file. A failure is printed and that partial copy
 * deleted, and no failure stops the other files.
 */
package actions;

import java.io.File;
import java.io.FileInputStream;

import app.media3.MediaHelper;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import file.task.FileTypes;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DecryptDbFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Absolute path of the source database. The -wal and -shm source paths arrive separately as
     * walPath and shmPath.
     */
    public final String $dbFile;
    /**
     * Target folder; CopyDbToStorageJob creates it before launching this job.
     */
    public final File $dbFolder;
    public final String $dbName;
    public final MediaFileHelper $mediaFileHelper;
    public final String $walPath;
    public final String $shmPath;

    public DecryptDbFilesJob(String dbFile, File dbFolder, String dbName, MediaFileHelper mediaFileHelper, String walPath, String shmPath, Continuation continuation) {
        super(2, continuation);
        this.$dbFile = dbFile;
        this.$dbFolder = dbFolder;
        this.$dbName = dbName;
        this.$mediaFileHelper = mediaFileHelper;
        this.$walPath = walPath;
        this.$shmPath = shmPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DecryptDbFilesJob(this.$dbFile, this.$dbFolder, this.$dbName, this.$mediaFileHelper, this.$walPath, this.$shmPath, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DecryptDbFilesJob job = (DecryptDbFilesJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Each of the three files has its own try block. A missing or unreadable file is printed
        // and its copy removed from dbFolder, and the others are still processed.
        try {

            File file = new File(this.$dbFile);
            File file2 = new File(this.$dbFolder, this.$dbName);
            // The copy is written first, so a cryptor that is missing or fails still leaves a file
            // behind, which the catch block then removes.
            FileTypes.copyFile(file, file2);
            MediaHelper mediaHelper = this.$mediaFileHelper.cryptor;
            // The exception raised here is caught below. When cryptor is null, the plain copy
            // is removed from dbFolder and the next file is still tried.
            if (mediaHelper == null) {
                com.google.android.material.datepicker.e_2.T("aesCrypt");
                throw null;
            }
            // encryptFile gets a stream over the copy together with the copy's own path, so input
            // and destination name the same file. Example: dbFolder/calculator_lock.db is read,
            // and that same path is given as the output.
            FileInputStream fileInputStream = new FileInputStream(file2);
            String absolutePath = file2.getAbsolutePath();
            com.google.android.material.datepicker.e_2.p(absolutePath, "getAbsolutePath(...)");
            mediaHelper.encryptFile(fileInputStream, absolutePath);
        } catch (Exception e) {
            e.printStackTrace();
            // Rebuilds the target path rather than reusing file2, which only exists inside the try
            // block. Deleting a file that was never created just returns false.
            new File(this.$dbFolder, this.$dbName).delete();
        }

        try {

            File file3 = new File(this.$walPath);
            // The WAL copy keeps the base name with -wal appended, for example
            // calculator_lock.db-wal.
            File file4 = new File(this.$dbFolder, this.$dbName + "-wal");
            FileTypes.copyFile(file3, file4);
            MediaHelper mediaHelper2 = this.$mediaFileHelper.cryptor;
            if (mediaHelper2 == null) {
                com.google.android.material.datepicker.e_2.T("aesCrypt");
                throw null;
            }
            FileInputStream fileInputStream2 = new FileInputStream(file4);
            String absolutePath2 = file4.getAbsolutePath();
            com.google.android.material.datepicker.e_2.p(absolutePath2, "getAbsolutePath(...)");
            mediaHelper2.encryptFile(fileInputStream2, absolutePath2);
        } catch (Exception e2) {
            e2.printStackTrace();
            new File(this.$dbFolder, this.$dbName + "-wal").delete();
        }

        try {

            File file5 = new File(this.$shmPath);
            // Same steps as above, applied to the shared-memory file named dbName-shm.
            File file6 = new File(this.$dbFolder, this.$dbName + "-shm");
            FileTypes.copyFile(file5, file6);
            MediaHelper mediaHelper3 = this.$mediaFileHelper.cryptor;
            if (mediaHelper3 == null) {
                com.google.android.material.datepicker.e_2.T("aesCrypt");
                throw null;
            }
            FileInputStream fileInputStream3 = new FileInputStream(file6);
            String absolutePath3 = file6.getAbsolutePath();
            com.google.android.material.datepicker.e_2.p(absolutePath3, "getAbsolutePath(...)");
            mediaHelper3.encryptFile(fileInputStream3, absolutePath3);
        } catch (Exception e3) {
            e3.printStackTrace();
            new File(this.$dbFolder, this.$dbName + "-shm").delete();
        }
        return Unit.INSTANCE;
    }
}
