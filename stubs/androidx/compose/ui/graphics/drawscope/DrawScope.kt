// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: nothing is drawn, so the draw calls do nothing.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val size: Size

    fun drawRoundRect(color: Color, topLeft: Offset = Offset(0f, 0f), size: Size = this.size, cornerRadius: CornerRadius = CornerRadius(0f, 0f)) {}

    fun drawPath(path: Path, color: Color) {}
}
