package fontsize

import app.consent.FontSize

/** The font size steps under the names the font size dialog calls: app.consent.FontSize. */
object FontSizes {
    fun maxFor(isRegular: Boolean): Int = FontSize.maxStep(isRegular)

    fun normalize(step: Int): Int = FontSize.normalizeStep(step)
}
