/*
 * Supplies the fixed delete text as a button's row content, tinted with the color given at
 * construction and set in the design system's fallback fonts.
 */
package feature.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import designsystem.getFallbackFontFamilies

internal class DeleteTextButtonContent(
    private val color: Color,
) {
    /**
     * As a RowScope extension, it can only be called inside a row scope such as a button's
     * content.
     */
    @Composable
    fun RowScope.drawButtonLabel() {
        Text(
            text = "删除",
            color = color,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}
