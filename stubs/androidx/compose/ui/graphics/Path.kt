// Stand-in for androidx.compose.ui.graphics.Path, PathOperation, PathEffect and Brush: shapes and gradients are kept, not drawn.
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

    fun addRect(rect: androidx.compose.ui.geometry.Rect) {
        points += rect.left to rect.top
        points += rect.right to rect.bottom
    }

    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) = addRect(roundRect.rect)

    companion object {
        /** The shapes are kept, not cut: the first path stands for the result. */
        fun combine(operation: PathOperation, path1: Path, path2: Path): Path = path1
    }
}

enum class PathOperation { Difference, Intersect, Union, Xor, ReverseDifference }

class Brush(val colors: List<Color>) {
    companion object {
        fun horizontalGradient(colors: List<Color>): Brush = Brush(colors)

        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
    }
}

/** A dash pattern for strokes; kept, not drawn. */
class PathEffect private constructor(val intervals: FloatArray) {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f): PathEffect = PathEffect(intervals)
    }
}
