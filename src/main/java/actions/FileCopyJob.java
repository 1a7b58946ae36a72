/*
 * Coroutine body that copies the bytes of src into target, replacing whatever target held before.
 */
package actions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileCopyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $src;
    public final File $target;

    public FileCopyJob(File src, File target, Continuation continuation) {
        super(2, continuation);
        this.$src = src;
        this.$target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileCopyJob(this.$src, this.$target, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FileCopyJob job = (FileCopyJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Opening FileOutputStream creates target or truncates it. Both streams are closed on
        // leaving the block, even if reading fails.
        try (FileInputStream fileInputStream = new FileInputStream(this.$src);
             FileOutputStream fileOutputStream = new FileOutputStream(this.$target)) {
            // Reads in 1024-byte chunks. For example, a 2500-byte file is copied as 1024, 1024 and
            // 452 bytes; the next read returns -1 and ends the loop.
            byte[] bArr = new byte[1024];
            while (true) {
                int i2 = fileInputStream.read(bArr);
                if (i2 <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, i2);
            }
            fileInputStream.close();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
