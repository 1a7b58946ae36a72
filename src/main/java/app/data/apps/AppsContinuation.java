/*
 * Holds the state of one suspended AppsRepository.loadAllApps call, its saved locals plus label
 * and result, so the call can be re-entered with this object when it resumes.
 */
package app.data.apps;

import android.content.pm.PackageManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppsContinuation extends ContinuationImpl {
    // Locals of AppsRepository.loadAllApps kept across suspension points
    public AppsRepository repository;
    public ArrayList apps;
    public PackageManager packageManager;
    public Iterator iterator;
    public String packageName;
    public String appName;
    public int index;
    public int label;
    public Object result;
    public final AppsRepository owner;

    public AppsContinuation(AppsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set before re-entry; the lower bits of label, the saved step, stay
        // as they were.
        label |= Integer.MIN_VALUE;
        return owner.loadAllApps(this);
    }
}
