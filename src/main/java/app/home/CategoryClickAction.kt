/*
 * Click handler that passes the bound category's id to onSelect when invoked.
 */
package app.home

import com.solvanix.android.core.model.ArticleCategory

internal class CategoryClickAction(
    private val onSelect: (String) -> Unit,
    private val category: ArticleCategory
) : () -> Unit {
    override fun invoke() {
        onSelect(category.id)
    }
}
