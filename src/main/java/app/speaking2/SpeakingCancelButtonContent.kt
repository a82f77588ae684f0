/*
 * Draws a fixed cancel label as medium-weight 16 sp text in the given color, for use inside a
 * button's row content.
 */
package app.speaking2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

internal class SpeakingCancelButtonContent(
    private val color: Color,
) {
    @Composable
    private fun renderCancelButton(scope: RowScope) = Text(
        text = "取消",
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fallbackFontFamilies,
    )

    /**
     * Call it with the enclosing RowScope from a button's content lambda.
     */
    @Composable
    operator fun invoke(scope: RowScope) = renderCancelButton(scope)
}
