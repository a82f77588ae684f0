package brironia

/** The parts of the tour overlay covered by the safe-drawing insets, in dp. */
data class TourInsets(val left: Float, val top: Float, val right: Float, val bottom: Float)

typealias Part2TourInsets = TourInsets
