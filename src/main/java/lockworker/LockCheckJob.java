/*
 * Runs as a resumable state machine driven by label. In state 0 it checks the skip rules, and if
 * one applies it records the package in AppLockWorker.lastForegroundApp and returns. Otherwise it
 * starts PackageLockCheck, which may suspend. State 1 only finishes after that check resumes.
 */
package lockworker;

import android.content.SharedPreferences;

import app.lock.check.PackageLockCheck;
import app.lockscreen.LockScreenOverlay;

import com.android.hilt.calculatorlock.lockerApp.appmodel.worker.AppLockWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine of the app-lock worker for a package that came to the foreground: an app unlocked
 * within the re-lock delay (or, with Screen_OFF, since the screen was last on) stays open;
 * otherwise PackageLockCheck shows the lock screen when the package is locked.
 */
public final class LockCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockWorker worker;
    public final String packageName;
    /**
     * Resume point: 0 before the first run, 1 once PackageLockCheck.check has been started.
     */
    public int label;

    public LockCheckJob(AppLockWorker worker, String packageName, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance with the same worker and package, so label starts
        // again at 0.
        return new LockCheckJob(this.worker, this.packageName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockCheckJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                SharedPreferences preferences = this.worker.windowManagerUtil.preferences;
                // With Screen_OFF on, a package whose lock screen is already open in
                // LockScreenOverlay is not checked again.
                if (preferences.getBoolean("Screen_OFF", false) && LockScreenOverlay.openedLockScreens.contains(this.packageName)) {
                    AppLockWorker.lastForegroundApp = this.packageName;
                    return Unit.INSTANCE;
                }
                if (preferences.getBoolean("Re_Lock", false)) {
                    long time = this.worker.lockCheckUseCase.lockStore.dao.getAppTime(this.packageName);
                    long delay = preferences.getLong("Delay_Re_Lock", 0L);
                    // A time of 0 means no unlock is stored. For example, an unlock at 10000 ms,
                    // now 14000 and a delay of 5000 give 4000 < 5000, so the app stays open.
                    if (time != 0 && System.currentTimeMillis() - time < delay) {
                        AppLockWorker.lastForegroundApp = this.packageName;
                        return Unit.INSTANCE;
                    }
                }
                // label is set before the call, so a resume after suspension lands in case 1
                // instead of rerunning the checks.
                this.label = 1;
                if (new PackageLockCheck(this.worker, this.packageName).check(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
