package settings

import app.consent.FontSize

/** The font size steps as the settings screen names them; see [FontSize]. */
object FontSizeLevels {
    fun labelOf(level: Int): String = FontSize.labelOf(level)

    fun fontScaleOf(level: Int): Float = FontSize.fontScaleForStep(level)

    /** The step for a slider position. */
    fun levelIndex(position: Int): Int = FontSize.normalizeStep(position)
}
