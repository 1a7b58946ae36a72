/*
 * Stores a coroutine context as a left-leaning chain: each node holds its newest element plus
 * everything added before it, and the chain ends in a single element. Lookups and removals walk
 * the chain leftward, fold visits elements from oldest to newest, and plus hands the building of
 * the new chain to ContextFolder.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Checks each node's element before moving left; the final left is a lone element, whose own
     * get answers for the end of the chain.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) { cur = next } else { return next[key] }
        }
    }

    /**
     * Folding the left part first means elements are visited oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    /**
     * Identity checks keep the existing chain when nothing was removed, and collapse a two-node
     * result to its remaining element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        when (context) {
            EmptyCoroutineContext -> this
            else -> context.fold<Any?>(this, ContextFolder.contextCombiner) as CoroutineContext
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is CombinedContext -> {
            // both contexts must have the same size and every element of this one must be in the other
            var size = 2
            var cur: CombinedContext = other
            while (true) {
                val left = cur.left
                if (left !is CombinedContext) break
                size++
                cur = left
            }
            var cur2: CombinedContext = this
            while (true) {
                val left = cur2.left
                if (left !is CombinedContext) break
                size--
                cur2 = left
            }
            // The first loop counts other's elements, and the second subtracts this chain's count
            // minus two, so equal sizes leave 2; e.g. 3 elements each gives 3 − 1 = 2. Order is
            // ignored, which matches the order-independent sum in hashCode.
            if (size != 2) false else {
                var cur3: CombinedContext = this
                var result: Boolean
                while (true) {
                    val e = cur3.element
                    if (other[e.key] != e) {
                        result = false
                        break
                    }
                    val left = cur3.left
                    if (left !is CombinedContext) {
                        val last = left as CoroutineContext.Element
                        result = other[last.key] == last
                        break
                    }
                    cur3 = left
                }
                result
            }
        }
        else -> false
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + (fold<Any?>("", ContextFolder.stringFolder) as String) + "]"
}
