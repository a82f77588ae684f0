/*
 * Renders one part pill of a lazy row by index from (value, label) pairs. Whether the pill is
 * selected sets three target colors: fill, border and text. Each color is animated toward its
 * target with one shared spring spec. The text color State is passed to PartPillContent, and a tap
 * sends the pair's value to onSelect through a remembered PartPillClick.
 */
package app.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope

private class PartPillItem(
    private val parts: List<Pair<String?, String>>,
    private val selectedPart: String?,
    private val fillColor: Color,
    private val borderColor: Color,
    private val onSelect: (String?) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val (value, label) = parts[index]
        // A null value is the entry that matches a null or blank selection. Other values match
        // case-insensitively, so value "N1" is selected when selectedPart is "n1". With
        // selectedPart null, no non-null value can match.
        val selected = (value == null && (selectedPart == null || selectedPart.isBlank())) ||
            (value != null && selectedPart != null && value.equals(selectedPart, ignoreCase = true))
        // One spring spec is reused by all three color animations, so they share damping and
        // stiffness.
        val spec = spring<Color>(dampingRatio = 0.7f, stiffness = 600f)
        val fill = animateColorAsState(
            if (selected) fillColor.copy(alpha = 0.15f) else Color.Transparent,
            spec,
            label = "partPillFill",
        )
        val border = animateColorAsState(
            if (selected) fillColor.copy(alpha = 0.4f) else Color.Transparent,
            spec,
            label = "partPillBorder",
        )
        // An unselected pill shows its text in borderColor, and a selected one shows it in full
        // fillColor.
        val text = animateColorAsState(if (selected) fillColor else borderColor, spec, label = "partPillText")
        // Keyed on onSelect and value only, because the label plays no part in the click.
        val onClick = remember(onSelect, value) { PartPillClick(onSelect, value) }
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(20.dp),
            color = fill.value,
            border = BorderStroke(1.dp, border.value),
        ) {
            PartPillContent(selected, label, text).Content()
        }
    }
}
