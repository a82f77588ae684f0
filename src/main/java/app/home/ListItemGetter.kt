package app.home

internal class ListItemGetter(
    private val items: List<Any>
) : (Int) -> Any? {
    // Reads the item at the index but reports no content type for it.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index before null returns.
        items[index]
        return null
    }
}
