/*
 * Draws three equal-width tabs, Part1 to Part3, that choose the part the picker filters by. The
 * choice lives in the shared query state: each tab reads it to decide its highlight and writes its
 * own name into it when tapped, which makes Compose redraw the row. A blank value, or any other
 * text, highlights no tab.
 */
package app.dailyplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies

/**
 * color1 to color3 are the accent colors of Part1 to Part3 in that order; color4 is the text color
 * of tabs that are not chosen.
 */
internal class QuestionPickerFilterRow(
    private val color1: Color,
    private val color2: Color,
    private val color3: Color,
    private val query: MutableState<String>,
    private val color4: Color,
) {
    @Composable
    fun renderFilterRow() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            listOf(
                "Part1" to color1,
                "Part2" to color2,
                "Part3" to color3,
            ).forEach { (partName, resolvedPartColor) ->
                val selected = readPart(query) == partName
                // A chosen tab gets its part color at 14% alpha as background and the full color
                // in SemiBold as text; with query "Part2", only the middle tab is tinted and the
                // other two stay transparent with color4 Medium text.
                Surface(
                    modifier = Modifier.weight(1f).clickable { onPartClicked(partName, query) },
                    shape = RoundedCornerShape(8.dp),
                    color = if (selected) { resolvedPartColor.copy(alpha = 0.14f) } else { Color.Transparent },
                ) {
                    // The space is added for display only, so "Part3" shows as "Part 3" while the
                    // stored and compared value keeps no space.
                    Text(
                        text = partName.replace("Part", "Part "),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        color = if (selected) { resolvedPartColor } else { color4 },
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        fontFamily = getFallbackFontFamilies(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * Tapping the tab already chosen writes the same name again, leaving the choice as it was.
     */
    private fun onPartClicked(partName: String, state: MutableState<String>) {
        writePart(state, partName)
    }
}

/** The part the picker filters by ("Part1" to "Part3"; blank before one is chosen). */
private fun readPart(state: MutableState<String>): String = state.value

private fun writePart(state: MutableState<String>, part: String) {
    state.value = part
}
