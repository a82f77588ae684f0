/*
 * Draws a small circle icon, 14 dp wide, tinted with the color given at construction and centered
 * inside a box.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ArticleCardLabel(
    private val color: Color
) {
    @Composable
    fun composeContent() {
        Box(contentAlignment = Alignment.Center) {
            // The content description is null, so accessibility services treat the dot as
            // decorative and announce nothing for it.
            Icon(
                imageVector = Icons.Default.Circle,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = color
            )
        }
    }
}
