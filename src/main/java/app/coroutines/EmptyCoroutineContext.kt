/*
 * Holds no elements: every lookup gives null, fold returns the initial value untouched, and
 * removing a key returns the same object.
 */
package app.coroutines

import java.io.Serializable

/**
 * The context with no elements.
 */
object EmptyCoroutineContext : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
}
