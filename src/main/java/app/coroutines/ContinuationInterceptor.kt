/*
 * Context element that can wrap continuations and later release the wrapped ones.
 */
package app.coroutines

interface ContinuationInterceptor : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * Matches the companion Key by identity, or an AbstractCoroutineKey that passes isSubKeyOf
     * against this element's key and then tryCast. A lookup by a related key can therefore return
     * this interceptor, and minusKey removes it under the same two checks.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isSubKeyOf(this.key)) key.tryCast(this) as? E else null
        }

        @Suppress("UNCHECKED_CAST")
        return if (Key === key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = when (key) {
        is AbstractCoroutineKey<*, *> -> if (key.isSubKeyOf(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        else -> if (Key === key) EmptyCoroutineContext else this
    }

    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

}
