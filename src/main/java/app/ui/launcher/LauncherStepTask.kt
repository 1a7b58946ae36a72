/*
 * Runs the same two-part suspend block as LauncherBindTask, launched from ClickHandler kind 0 on
 * the activity's lifecycleScope after the first tutorial click. When the call with 300 and the
 * block returns without suspending, or the block is later resumed with state 1, it shows step 2
 * with true as the second argument, while a direct click at count 1 passes false.
 */
package app.ui.launcher

import ag.SuspendBlock
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation as Resumption
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Waits briefly, then shows the second highlight step. */
class LauncherStepTask(
    @JvmField val activity: LauncherHighlightActivity,
    completion: Resumption<*>?
) : SuspendBlock(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    @JvmField
    var state: Int = 0

    /**
     * create copies only the activity, so each invoke starts a fresh block at state 0 instead of
     * reusing this one's state.
     */
    override fun create(value: Any?, completion: Resumption<*>): Resumption<UnitValue> {
        return LauncherStepTask(activity, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as Resumption<*>) as LauncherStepTask)
            .invokeSuspend(Result.success(UnitValue))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = state
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            state = 1
            if (com.bumptech.glide.c_2.w(300L, this) === suspended) {
                return suspended
            }
        }
        activity.showStep(2, true)
        return UnitValue
    }
}
