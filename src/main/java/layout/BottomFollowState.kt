package layout

import kotlin.math.roundToInt

/**
 * Places an item of one size within a horizontal space by a bias from -1 (the left) to 1 (the
 * right), whatever the layout direction.
 */
class BottomFollowState private constructor(private val bias: Float) {
    /** Offset of the item from the left of the space. */
    fun align(size: Int, space: Int): Int = ((space - size) / 2f * (1 + bias)).roundToInt()

    companion object {
        /** The left. */
        fun forward() = BottomFollowState(-1f)

        /** The right. */
        fun backward() = BottomFollowState(1f)
    }
}
