/*
 * Turns an item function plus a list into an index lookup. The index must be inside items.
 */
package feature.custom

class ListItemMapper(
	private val itemContent: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(
        index: Int
    ): Any? {
        return itemContent(
            items[index]
        )
    }
}
