/*
 * Wraps a per-item lambda as an index function: each call reads items[index] and returns
 * listener's result.
 */
package app.dailyplan

internal class MappedListItemFunction<T, R>(
    private val listener: (T) -> R,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = invokeItem(index)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun invokeItem(index: Int): Any? = listener(items[index])
}
