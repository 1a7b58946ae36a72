/*
 * Holds the suspended state of SettingsStore.loadSettings. When the coroutine resumes,
 * invokeSuspend records the resumed value, flags labelState and calls loadSettings again with this
 * same object as its continuation.
 */
package app.ui;

import app.ads.SettingsStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockerDao;

import kotlin.coroutines.Continuation;

public final class AppLockerDaoContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public AppLockerDao appLockerDao;
    public SettingsStore owner;
    public final SettingsStore root;

    public AppLockerDaoContinuation(SettingsStore root, Continuation completion) {
        super(completion);
        this.root = root;
    }

    @Override
    public final Object invokeSuspend(Object contextScope) {
        this.result = contextScope;
        // Only the sign bit is set, so the label kept in the lower 31 bits stays as it was.
        this.labelState |= Integer.MIN_VALUE;
        return root.loadSettings(this);
    }
}
