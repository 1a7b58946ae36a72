/*
 * Hands a suspend block to a coroutine launcher: invoke copies it onto a new completion and runs
 * invokeSuspend, which uses state to split into a start part and a resume part. After the call
 * with 1000 and the block itself finishes, directly or on resume, the avatar gets a ClickHandler
 * of kind 0, so avatar clicks then move the highlight tutorial in LauncherHighlightActivity.
 */
package app.ui.launcher

import ag.SuspendBlock
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.hilt.calculatorlock.launcher.app.activity.LauncherHighlightActivity
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.binding.ContentBinding
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation as Resumption
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Waits one second, then makes the avatar advance the highlight on click. */
class LauncherBindTask(
    @JvmField val binding: ContentBinding,
    @JvmField val activity: LauncherHighlightActivity,
    completion: Resumption<*>?
) : SuspendBlock(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    @JvmField
    var state: Int = 0

    override fun create(value: Any?, completion: Resumption<*>): Resumption<UnitValue> {
        return LauncherBindTask(binding, activity, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as Resumption<*>) as LauncherBindTask)
            .invokeSuspend(Result.success(UnitValue))
    }

    /**
     * State 0 sets state to 1 before the call, so a later resume skips it; getOrThrow rethrows a
     * failure passed in, and any state other than 0 or 1 throws.
     */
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
            if (com.bumptech.glide.c_2.w(1000L, this) === suspended) {
                return suspended
            }
        }
        (binding.avatar as ConstraintLayout).setOnClickListener(ClickHandler(activity, 0))
        return UnitValue
    }
}
