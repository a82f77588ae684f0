package mutation

import block.Buffer
import block.Options
import layout.Arrangement
import layout.BottomFollowState

// Where a menu of a given height (a writer) or width (a reader) goes, against the block it opens
// from ([Buffer]) and its window, whose size [position] packs as Compose packs sizes: the width
// in the high 32 bits, the height in the low 32 bits.

private fun windowWidth(position: Long): Int = (position shr 32).toInt()

private fun windowHeight(position: Long): Int = (position and 0xFFFFFFFFL).toInt()

/**
 * Lines the menu's [menuAlignment] point up with the block's [anchorAlignment] point, moved down by
 * [offset].
 */
internal class ArrangedWriter(
    private val menuAlignment: Arrangement,
    private val anchorAlignment: Arrangement,
    private val offset: Int,
) : StrategyFactory.BlockWriter {
    override fun write(block: Buffer, position: Long, count: Int): Int =
        block.top + anchorAlignment.align(0, block.height, Options.Ltr) -
            menuAlignment.align(0, count, Options.Ltr) + offset
}

/**
 * Places the menu by [alignment] in the window, at least [margin] from its edges; a menu too tall
 * for that is centred.
 */
internal class SimpleWriter(
    private val alignment: Arrangement,
    private val margin: Int,
) : StrategyFactory.BlockWriter {
    override fun write(block: Buffer, position: Long, count: Int): Int {
        val height = windowHeight(position)
        if (count >= height - 2 * margin) return (height - count) / 2
        return alignment.align(count, height, Options.Ltr).coerceIn(margin, height - margin - count)
    }
}

/**
 * Lines the menu's [menuAlignment] point up with the block's [anchorAlignment] point, moved by
 * [offset] towards the end of the line.
 */
internal class ArrangedReader(
    private val menuAlignment: Arrangement,
    private val anchorAlignment: Arrangement,
    private val offset: Int,
) : StrategyFactory.BlockReader {
    override fun read(block: Buffer, position: Long, count: Int, options: Options): Int =
        block.left + anchorAlignment.align(0, block.width, options) -
            menuAlignment.align(0, count, options) + if (options == Options.Ltr) offset else -offset
}

/**
 * Places the menu by [alignment] in the window, at least [margin] from its edges; a menu too wide
 * for that is centred.
 */
internal class SimpleReader(
    private val alignment: BottomFollowState,
    private val margin: Int,
) : StrategyFactory.BlockReader {
    override fun read(block: Buffer, position: Long, count: Int, options: Options): Int {
        val width = windowWidth(position)
        if (count >= width - 2 * margin) return (width - count) / 2
        return alignment.align(count, width).coerceIn(margin, width - margin - count)
    }
}
