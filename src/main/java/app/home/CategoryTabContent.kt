/*
 * Renders one category tab by index, marking it selected when its id matches selectedId.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solvanix.android.core.model.ArticleCategory

internal class CategoryTabContent(
    private val categories: List<ArticleCategory>,
    private val selectedId: String?,
    private val onSelect: (String) -> Unit
) {
    @Composable
    fun renderCategory(scope: LazyItemScope, index: Int) {
        val category = categories[index]
        // The click handler is remembered per onSelect and category, so recomposition reuses one
        // CategoryClickAction until either of those changes.
        ArticleCategoryTabContent(
            label = category.name,
            selected = selectedId == category.id,
            onClick = remember(onSelect, category) { CategoryClickAction(onSelect, category) }
        )
    }
}
