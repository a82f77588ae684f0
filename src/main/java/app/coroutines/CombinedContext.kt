/*
 * Immutable left-nested chain of context elements, where each node adds one element to the context
 * on its left and minusKey never builds a node around an empty left. get scans from the newest
 * node leftward and hands off to the tail's own get. fold visits elements oldest first, and
 * minusKey rebuilds only the nodes above the removed element. Equality ignores order and compares
 * the element count and membership.
 */
package app.coroutines

import java.io.Serializable

/**
 * Контекст из левой части [left] и одного элемента [element].
 */
class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element,
) : CoroutineContext, Serializable {

    /**
     * Iterates instead of recursing, so a long chain uses no extra stack.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var accumulator = this
        while (true) {
            accumulator.element[key]?.let { return it }
            val next = accumulator.left
            if (next is CombinedContext) {
                accumulator = next
            } else {
                return next.get(key)
            }
        }
    }

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match here returns left without searching it any further.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        // Reuses this node when nothing below changed, and returns a lone element instead of
        // wrapping an empty left.
        return if (newLeft === left) this
        else if (newLeft === EmptyCoroutineContext) element
        else CombinedContext(newLeft, element)
    }

    private fun size(): Int {
        // Starts at 2 for this element and the non-combined tail, so
        // CombinedContext(CombinedContext(a, b), c) counts 3.
        var count = 2
        var cur = left
        while (cur is CombinedContext) {
            count++
            cur = cur.left
        }
        return count
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!containsElement(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return containsElement(next as CoroutineContext.Element)
            }
        }
    }

    private fun containsElement(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext &&
            other.size() == size() &&
            other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, ch ->
        if (acc.isEmpty()) ch.toString() else "$acc, $ch"
    } + "]"

}
