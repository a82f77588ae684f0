/*
 * Shows a fixed 14 dp icon, centred in a Box and tinted with the given colour, as Compose content
 * taking a Composer and an Int. The caller chooses only the colour.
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

class FullscreenInputButton(
    private val color: Color,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The Box wraps the icon, so centring only has an effect when the parent imposes a larger
        // minimum size.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                n0.m0_2.a(Icons.Default),
                contentDescription = "全屏输入",
                modifier = Modifier.size(14.dp),
                tint = color,
            )
        }
    }
}
