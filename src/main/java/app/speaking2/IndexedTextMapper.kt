package app.speaking2

/**
 * Applies [mapper] to the item of [items] at the given index.
 */
internal class IndexedTextMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before mapper runs.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
