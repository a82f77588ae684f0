/*
 * Picks the input field's placeholder text by chat mode and draws it at 14 sp in the given color.
 */
package feature.custom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.chat.ChatMode
import app.designsystem.getFallbackFontFamilies

class InputHintText(
    private val mode: ChatMode,
    private val color: Color
) {
    @Composable
    fun Content() {
        // Only TOPIC gets the hint asking to describe a meaning; every other mode falls through to
        // the English-scene hint.
        val hint = when (mode) {
            ChatMode.TOPIC -> "请描述你想表达的意思..."
            else -> "请输入你想生成的英文场景..."
        }
        Text(
            text = hint,
            color = color,
            fontSize = 14.sp,
            fontFamily = getFallbackFontFamilies()
        )
    }
}
