/*
 * Renders one label pill of a lazy row by index. It looks up the label and marks it selected when
 * its string id equals selectedLabel. That flag alone picks between the two colors and between
 * bold and normal weight. The click handler is a remembered SelectLabelAction built from onSelect,
 * the current selection and the label.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.LabelInfo

internal class LabelPillItem(
    private val labels: List<LabelInfo>,
    private val selectedLabel: String,
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val onSelect: (String?) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val label = labels[index]
        val isSelected = selectedLabel == label.getIdAsString()
        // Keyed on all three inputs, so a new action is built only when the callback, the
        // selection or the label changes.
        val click = remember(onSelect, selectedLabel, label) { SelectLabelAction(onSelect, selectedLabel, label) }
        Text(
            text = label.getDisplayName(),
            modifier = Modifier.noRippleClickable(click),
            color = if (isSelected) selectedColor else unselectedColor,
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = fallbackFontFamilies,
        )
    }
}
