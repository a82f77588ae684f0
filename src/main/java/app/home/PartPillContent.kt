/*
 * Draws the text of a part pill with fixed padding and font size, and uses bold only when
 * selected. The color is read from a State during composition. When PartPillItem passes in an
 * animated State, the text is recolored as the animation runs.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.designsystem.fallbackFontFamilies

internal class PartPillContent(
    private val selected: Boolean,
    private val label: String,
    private val textColor: State<Color>,
) {
    @Composable
    fun Content() {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
            color = textColor.value,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = fallbackFontFamilies,
        )
    }
}
