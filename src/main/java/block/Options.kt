package block

/**
 * The direction of the layout: left to right, or right to left.
 */
enum class Options {
    Ltr,
    Rtl,
}
