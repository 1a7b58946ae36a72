/*
 * Exposes segment creation as a function value: invoke takes a Long and an optional
 * SemaphoreSegment and builds a new SemaphoreSegment from them with 0 as its third argument, and
 * the companion holds the shared instance.
 */
package sync

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String,
                     flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long,
            SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        val setting = AppSettings.intValue
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        val instance = SegmentCreator(2, AppSettings::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/" +
                    "sync/SemaphoreSegment;", 1)
    }
}
