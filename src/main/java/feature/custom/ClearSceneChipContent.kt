/*
 * Draws a small icon, tinted with the colour passed in, centred in a Box and usable as Compose
 * content taking a Composer and an Int. The icon, its description and its 12 dp size are fixed.
 */
package feature.custom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ClearSceneChipContent(
    private val color: Color,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Centre alignment only matters when the parent forces the Box larger than the 12 dp icon.
        // In that case the icon stays in the middle instead of the top start corner.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                n0.t_2.a(Icons.Default),
                contentDescription = "清除场景",
                modifier = Modifier.size(12.dp),
                tint = color,
            )
        }
    }
}
