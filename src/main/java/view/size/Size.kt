package view.size

/**
 * A target size: a width and a height, each a number of pixels or left undefined.
 */
data class Size(val width: Dimension, val height: Dimension)

/**
 * One side of a [Size].
 */
sealed interface Dimension {
    /** A side of [px] pixels. */
    data class Pixels(val px: Int) : Dimension

    /** A side the view leaves open (WRAP_CONTENT). */
    object Undefined : Dimension
}

/** A side of [px] pixels. */
fun Dimension(px: Int): Dimension = Dimension.Pixels(px)
