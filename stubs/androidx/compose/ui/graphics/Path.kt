// Stand-in for androidx.compose.ui.graphics.Path and Brush: shapes and gradients are kept, not drawn.
package androidx.compose.ui.graphics

class Path {
    private val points = mutableListOf<Pair<Float, Float>>()

    fun moveTo(x: Float, y: Float) {
        points.clear()
        points += x to y
    }

    fun lineTo(x: Float, y: Float) {
        points += x to y
    }

    fun close() {}
}

class Brush(val colors: List<Color>) {
    companion object {
        fun horizontalGradient(colors: List<Color>): Brush = Brush(colors)

        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
    }
}
