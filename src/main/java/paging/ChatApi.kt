package paging

import androidx.compose.ui.text.font.FontWeight

/**
 * Picks the fonts of a family that best match a weight, as CSS font matching does: the fonts of
 * that weight, else the nearest lighter weight below 400, the nearest bolder weight above 500,
 * and between them the nearest bolder weight up to 500, then lighter, then bolder.
 */
class ChatApi {
    /** The fonts keep no style, so [mode] (the style) does not narrow the choice. */
    fun createKey(items: List<Page>, variant: FontWeight, mode: Int): List<Page> {
        val target = variant.weight
        val weights = items.map { it.weight.weight }
        if (target in weights) return items.filter { it.weight.weight == target }
        val lighter = weights.filter { it < target }.maxOrNull()
        val bolder = weights.filter { it > target }.minOrNull()
        val chosen = when {
            target < 400 -> lighter ?: bolder
            target > 500 -> bolder ?: lighter
            else -> bolder?.takeIf { it <= 500 } ?: lighter ?: bolder
        }
        return items.filter { it.weight.weight == chosen }
    }
}
