/*
 * Centers one white SemiBold label in all the space it is given, with text that depends on a
 * question count.
 */
package app.dailyplan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies

internal class QuestionPickerHeader(
    private val count: Int,
) {
    @Composable
    fun renderHeader() {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A positive count reads as "添加 N 道", so 3 gives "添加 3 道"; a count of zero or below
            // shows the "请选择题目" prompt instead.
            Text(
                text = if (count > 0) "添加 $count 道" else "请选择题目",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = getFallbackFontFamilies(),
            )
        }
    }
}
