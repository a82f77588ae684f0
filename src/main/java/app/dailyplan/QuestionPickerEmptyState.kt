/*
 * Renders the question picker's empty-area message as one line of centered text, in a full-width
 * box padded 48dp above and below.
 */
package app.dailyplan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies

internal class QuestionPickerEmptyState(
    private val items: List<*>,
    private val color: Color,
) {
    @Composable
    fun renderEmptyState() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // An empty items list reads as still loading ("题库加载中..."); once any items exist, the
            // text instead says no matching question was found ("未找到相关题目").
            Text(
                text = if (items.isEmpty()) "题库加载中..." else "未找到相关题目",
                color = color,
                fontSize = 14.sp,
                fontFamily = getFallbackFontFamilies(),
            )
        }
    }
}
