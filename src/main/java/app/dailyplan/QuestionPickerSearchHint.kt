/*
 * Draws the picker's search placeholder "搜索题目..." at 14sp, in the given color, with the design
 * system's fallback fonts.
 */
package app.dailyplan

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies

internal class QuestionPickerSearchHint(
    private val color: Color,
) {
    @Composable
    fun renderSearchHint() {
        Text(
            text = "搜索题目...",
            color = color,
            fontSize = 14.sp,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}
