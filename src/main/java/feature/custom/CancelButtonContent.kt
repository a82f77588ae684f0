/*
 * Draws the fixed cancel label inside a row, in the given color and with the design system's
 * fallback font families.
 */
package feature.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.designsystem.getFallbackFontFamilies

class CancelButtonContent(
    private val color: Color
) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "取消",
            color = color,
            fontFamily = getFallbackFontFamilies()
        )
    }
}
