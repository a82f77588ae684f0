package feature.custom

/**
 * Maps an index to itemContent applied to items at that index. Indices outside items throw.
 */
class SecondListItemMapper(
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
