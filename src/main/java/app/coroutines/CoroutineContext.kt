/*
 * Keyed set of elements in which each element is itself a one-element context, so get, fold and
 * minusKey work the same on one element or many. plus folds the incoming elements onto this
 * context one at a time, removing any element with the same key first. It then moves the
 * interceptor, if present, back to the end.
 */
package app.coroutines

interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) {
            this
        } else {
            // The interceptor is always kept as the last element.
            context.fold(this) { acc, element ->
                val remaining = acc.minusKey(element.key)
                if (remaining === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = remaining[ContinuationInterceptor.Key]
                    if (interceptor == null) {
                        CombinedContext(remaining, element)
                    } else {
                        val withoutInterceptor = remaining.minusKey(ContinuationInterceptor.Key)
                        if (withoutInterceptor === EmptyCoroutineContext) {
                            // When the interceptor was the only remaining element, the new element
                            // goes before it.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(
                                CombinedContext(withoutInterceptor, element),
                                interceptor,
                            )
                        }
                    }
                }
            }
        }

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }
}
