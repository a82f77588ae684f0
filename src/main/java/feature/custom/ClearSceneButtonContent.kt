/*
 * Draws a 14 dp icon, described for screen readers as clearing the scene, tinted from the color
 * passed in.
 */
package feature.custom

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import n0.t_2
import androidx.compose.ui.graphics.copy

class ClearSceneButtonContent(
    private val color: Color
) {
    @Composable
    fun Content() {
        // copy replaces alpha rather than scaling it, so an opaque and a half-transparent input
        // color both end up at 0.7.
        Icon(
            imageVector = t_2.a(Icons.Filled),
            contentDescription = "清除场景",
            modifier = Modifier.size(14.dp),
            tint = color.copy(alpha = 0.7f)
        )
    }
}
