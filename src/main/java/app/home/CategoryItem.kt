/*
 * Renders one category chip in a lazy list. The category at index supplies the label, and clicking
 * the chip sends that category's displayId to onSelect.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.solvanix.android.core.model.Category

@Composable
internal fun LazyItemScope.CategoryItem(
    categories: List<Category>,
    selectedId: String?,
    selectedBackground: Color,
    unselectedBackground: Color,
    textColor: Color,
    onSelect: (String?) -> Unit,
    index: Int,
) {
    val category = categories[index]
    // A null or blank selectedId selects no category here. HomeAllTabItem treats that same state
    // as its own selected state, so exactly one of the two shows as selected.
    val selected = !selectedId.isNullOrBlank() && selectedId == category.displayId
    showStatusLabel(
        label = category.categoryNameOrDefault,
        isSelected = selected,
        selectedBackground = selectedBackground,
        unselectedBackground = unselectedBackground,
        textColor = textColor,
        onClick = { onSelect(category.displayId) },
    )
}
