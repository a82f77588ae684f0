// Stand-in for androidx.compose.ui.geometry's Rect and RoundRect: plain edges in pixels, as nothing is laid out or drawn.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    val width: Float get() = right - left

    val height: Float get() = bottom - top

    val isEmpty: Boolean get() = left >= right || top >= bottom
}

data class RoundRect(val rect: Rect, val cornerRadius: CornerRadius)
