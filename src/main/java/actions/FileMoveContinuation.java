/*
 * Keeps the locals and resume value of a suspended DrareViaManager.copyToCache call across its
 * suspension points, including a File and two ArrayList fields.
 */
package actions;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileMoveContinuation extends ContinuationImpl {
    public Function1 callback;
    public int count;
    public int total;
    public Function0 index;
    public DrareViaManager item;
    public final DrareViaManager manager;
    public Object result;
    public int label;
    public File callback1;
    public ArrayList fileList;
    public ArrayList items;

    public FileMoveContinuation(DrareViaManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // copyToCache is re-entered with this object as its continuation and null for its other
        // three arguments, after the high bit of label is set.
        this.label |= Integer.MIN_VALUE;
        return this.manager.copyToCache(null, null, null, this);
    }
}
