/*
 * Draws the 全标签 text entry at the head of a label list. Tapping it, with no ripple, passes null to
 * onSelect.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

@Composable
internal fun LazyItemScope.HomeAllLabelItem(
    selectedLabel: String?,
    selectedColor: Color,
    unselectedColor: Color,
    onSelect: (String?) -> Unit,
) {
    // The entry counts as selected when selectedLabel is null or blank, and that choice sets both
    // its colour and its font weight. Any non-blank label switches it to unselectedColor.
    Text(
        text = "全标签",
        color = if (selectedLabel.isNullOrBlank()) selectedColor else unselectedColor,
        fontSize = 14.sp,
        fontWeight = if (selectedLabel.isNullOrBlank()) FontWeight.Companion.f() else FontWeight.Companion.e(),
        fontFamily = fallbackFontFamilies,
        modifier = Modifier.noRippleClickable { onSelect(null) },
    )
}
