/*
 * Draws the fixed delete label inside a row in the given color; unlike the cancel label, it sets
 * no fallback font families.
 */
package feature.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class DeleteButtonContent(
    private val color: Color
) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "删除",
            color = color
        )
    }
}
