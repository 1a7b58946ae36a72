/*
 * Provides two shared two-argument folders over coroutine context elements: one renders a context
 * as a comma-separated string, and the other adds an element to a context, replacing any element
 * that has the same key.
 */
package context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

// kind 0 joins elements into a string, any other kind adds an element to an accumulated context
class ContextFolder(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            val acc: String = p1 as String
            val element: CoroutineContext.Element = p2 as CoroutineContext.Element
            // The first element gets no separator, so folding A and then B yields "A" and then "A,
            // B".
            if (acc.isEmpty()) return element.toString()
            return "$acc, $element"
        } else {
            val context: CoroutineContext = p1 as CoroutineContext
            val nextElement: CoroutineContext.Element = p2 as CoroutineContext.Element
            val minusKey: CoroutineContext = context.minusKey(nextElement.key)
            return when {
                minusKey === EmptyCoroutineContext -> nextElement
                else -> {
                    // the interceptor is kept as the outermost element
                    val interceptor = minusKey[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(nextElement, minusKey)
                    else {
                        val left: CoroutineContext = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(
                            interceptor,
                            nextElement
                        )
                        else CombinedContext(interceptor, CombinedContext(nextElement, left))
                    }
                }
            }
        }
    }

    companion object {
        public val stringFolder = ContextFolder(0)
        public val contextCombiner = ContextFolder(1)
    }
}
