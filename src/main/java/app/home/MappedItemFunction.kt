/*
 * Returns the mapper's result for the item at the given index.
 */
package app.home

internal class MappedItemFunction(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].run(mapper)
}
