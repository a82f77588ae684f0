// Stand-in for androidx.compose.ui.draw's shadow: nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Adds nothing, unlike Compose, which draws a shadow.
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape? = null,
    clip: Boolean = false,
    ambientColor: androidx.compose.ui.graphics.Color = 0L,
    spotColor: androidx.compose.ui.graphics.Color = 0L,
): Modifier = this
