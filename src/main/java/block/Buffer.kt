package block

/**
 * The bounds of the block a menu is placed against, in pixels of its window.
 */
data class Buffer(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}
