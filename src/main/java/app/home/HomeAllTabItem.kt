/*
 * Renders the leading 全部 chip through showStatusLabel. Clicking it passes null to onSelect.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun LazyItemScope.HomeAllTabItem(
    selectedId: String?,
    selectedBackground: Color,
    unselectedBackground: Color,
    textColor: Color,
    onSelect: (String?) -> Unit,
) {
    // The chip is selected exactly when no category id is set. This matches CategoryItem, where a
    // blank id selects no category.
    val selected = selectedId.isNullOrBlank()
    showStatusLabel(
        label = "全部",
        isSelected = selected,
        selectedBackground = selectedBackground,
        unselectedBackground = unselectedBackground,
        textColor = textColor,
        onClick = { onSelect(null) },
    )
}
