/*
 * Holds the suspended state of SettingsStore.saveSettings. On resumption, invokeSuspend stores the
 * resumed value in result, flags labelState and re-enters saveSettings with this object as its
 * continuation.
 */
package app.ui;

import app.ads.SettingsStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotepadDao;

import kotlin.coroutines.Continuation;

public final class NotepadDaoContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public NotepadDao notepadDao;
    public SettingsStore owner;
    public final SettingsStore root;

    public NotepadDaoContinuation(SettingsStore root, Continuation completion) {
        super(completion);
        this.root = root;
    }

    @Override
    public final Object invokeSuspend(Object contextScope) {
        this.result = contextScope;
        // Only the sign bit changes, so the label kept in the lower 31 bits is not lost.
        this.labelState |= Integer.MIN_VALUE;
        return root.saveSettings(this);
    }
}
