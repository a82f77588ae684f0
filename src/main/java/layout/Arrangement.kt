package layout

import block.Options
import kotlin.math.roundToInt

/**
 * Places an item of one size within a space along one side, by a bias from -1 (the start) to 1
 * (the end). Start and end of a horizontal arrangement follow the layout direction.
 */
class Arrangement private constructor(
    private val bias: Float,
    private val followsDirection: Boolean,
) {
    /** Offset of the item from the start of the space. */
    fun align(size: Int, space: Int, direction: Options): Int {
        val resolvedBias = if (followsDirection && direction == Options.Rtl) -bias else bias
        return ((space - size) / 2f * (1 + resolvedBias)).roundToInt()
    }

    companion object {
        /** Top. */
        fun leading() = Arrangement(-1f, followsDirection = false)

        /** Bottom. */
        fun trailing() = Arrangement(1f, followsDirection = false)

        /** Centred vertically. */
        fun center() = Arrangement(0f, followsDirection = false)

        /** The start of the line. */
        fun standard() = Arrangement(-1f, followsDirection = true)

        /** The end of the line. */
        fun alternate() = Arrangement(1f, followsDirection = true)
    }
}
