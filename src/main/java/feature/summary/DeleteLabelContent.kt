/*
 * Draws the text label of the delete action. While deleting it shows one fixed text; otherwise it
 * shows a text ending in the item count in parentheses, so a count of 3 ends in "(3)".
 */
package feature.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.getFallbackFontFamilies

internal class DeleteLabelContent(
    private val deleting: Boolean,
    private val count: Int,
    private val useSelectedColor: Boolean,
    private val color: Color,
) {
    @Composable
    fun drawLabel() {
        // White overrides the passed color whenever useSelectedColor is set. Padding, size, weight
        // and font are the same in every state, so only the text and color vary.
        Text(
            text = if (deleting) "删除中…" else "删除 ($count)",
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            color = if (useSelectedColor) Color.White else color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}
