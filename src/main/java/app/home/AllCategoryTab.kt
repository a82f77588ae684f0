/*
 * Renders the tab that clears the category filter: it shows as selected when no category is chosen
 * and reports null when clicked.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AllCategoryTab(
    private val selectedCategory: String?,
    private val onSelect: (String?) -> Unit
) {
    @Composable
    fun renderAllTab(scope: LazyItemScope) {
        ArticleCategoryTabContent(
            label = "全部",
            selected = selectedCategory == null,
            onClick = { onSelect(null) }
        )
    }
}
