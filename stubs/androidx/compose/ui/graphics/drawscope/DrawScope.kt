// Stand-in for androidx.compose.ui.graphics.drawscope: the drawing calls a draw block makes; nothing is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density

open class DrawStyle

object Fill : DrawStyle()

class Stroke(val width: Float = 0f, val pathEffect: androidx.compose.ui.graphics.PathEffect? = null) : DrawStyle()

interface DrawScope : Density {
    val size: Size

    /**
     * Draws nothing, unlike Compose, whose DrawScope draws the rectangle.
     */
    fun drawRoundRect(
        color: Color,
        topLeft: Offset = Offset(0f, 0f),
        size: Size = this.size,
        cornerRadius: CornerRadius = CornerRadius(0f, 0f),
        style: DrawStyle = Fill,
    ) {
    }

    fun drawPath(path: Path, color: Color) {}
}
