package app.coroutines

/**
 * A key for an element whose type derives from the element of [baseKey]: it matches [baseKey] and
 * every key built on it, and [safeCast] tells which elements it stands for.
 */
abstract class AbstractCoroutineKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: CoroutineContext.Element) -> E?,
) : CoroutineContext.Key<E> {
    private val topmostKey: CoroutineContext.Key<*> =
        if (baseKey is AbstractCoroutineKey<*, *>) baseKey.topmostKey else baseKey

    internal fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)

    internal fun isSubKeyOf(key: CoroutineContext.Key<*>): Boolean = key === this || topmostKey === key
}
