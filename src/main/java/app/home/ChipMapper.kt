/*
 * Turns a list into an index lookup that returns content(items[index]). An index outside items
 * throws.
 */
package app.home

internal class ChipMapper(
    private val content: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = content(items[index])
}
