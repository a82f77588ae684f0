/*
 * Returns transform applied to the element of items at the given index.
 */
package app.home

private class PillFilterIndexMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
