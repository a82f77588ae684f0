package app.designsystem

/**
 * The numbers behind SwipeToDeleteRow: how a finished drag settles, and the size of the delete
 * button for a row's height. Distances are in pixels for resolveSwipe and in dp elsewhere.
 */
object SwipeToDeleteMath {
    enum class SwipeState { DELETE, REVEAL, CLOSE }

    /** revealWidth is how far the row opens to show the button; a short row hides the label. */
    class Layout(val revealWidth: Float, val buttonSize: Float, val showLabel: Boolean)

    /**
     * A drag past 60% of the row deletes; a fast fling toward the start edge opens the row and
     * one toward the end closes it; otherwise the row stays open when more than half the reveal
     * width shows and the drag did not move back by more than minDrag.
     */
    fun resolveSwipe(
        open: Float,
        travel: Float,
        width: Float,
        revealWidth: Float,
        velocity: Float,
        flingThreshold: Float,
        minDrag: Float,
    ): SwipeState = when {
        width > 0f && open > width * 0.6f -> SwipeState.DELETE
        velocity < -flingThreshold -> SwipeState.REVEAL
        velocity > flingThreshold || travel < -minDrag -> SwipeState.CLOSE
        open > revealWidth / 2f -> SwipeState.REVEAL
        else -> SwipeState.CLOSE
    }

    /** The button is the row's height less 16dp, between 32 and 48dp, with 20dp around it. */
    fun layoutFor(rowHeight: Float): Layout {
        val buttonSize = (rowHeight - 16f).coerceIn(32f, 48f)
        return Layout(revealWidth = buttonSize + 20f, buttonSize = buttonSize, showLabel = rowHeight >= 72f)
    }

    /** The button widens with the open part of the row, less its 10dp margins, but never below its height. */
    fun buttonWidth(revealed: Float, layout: Layout): Float = (revealed - 20f).coerceAtLeast(layout.buttonSize)
}
