/*
 * Draws the pin menu label, showing one fixed text when the item is already pinned and another
 * when it is not.
 */
package feature.summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import designsystem.getFallbackFontFamilies

internal class PinLabelContent(
    private val pinned: Boolean,
) {
    @Composable
    fun drawLabel() {
        Text(
            text = if (pinned) "取消置顶" else "置顶",
            fontFamily = getFallbackFontFamilies(),
        )
    }
}
