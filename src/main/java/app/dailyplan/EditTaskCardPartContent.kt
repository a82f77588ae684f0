/*
 * Draws a small label for one part of a task card. The text is built from the part's index with no
 * space, so index 2 shows "Part2", drawn at 11sp SemiBold in the given color with 8dp by 4dp
 * padding.
 */
package app.dailyplan

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies

internal class EditTaskCardPartContent(
    private val partIndex: Int,
    private val partColor: Color,
) {
    @Composable
    fun renderPart() {
        Text(
            text = "Part$partIndex",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = partColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}
