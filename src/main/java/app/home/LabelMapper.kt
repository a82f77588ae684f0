/*
 * Index lookup returning content(items[index]). It throws when the index is outside items.
 */
package app.home

internal class LabelMapper(
    private val content: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = content(items[index])
}
