/*
 * Turns a list position into transform's result for the Question at that index in items.
 */
package app.home

import com.solvanix.android.core.model.Question

private class CategoryIndexMapper(
    private val transform: (Question) -> Any?,
    private val items: List<Question>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
