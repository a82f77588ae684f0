package app.consent

/**
 * The app's font size steps: 0 (smallest) to 6, with 3 the default that keeps the system scale.
 */
object FontSize {
    const val DEFAULT_STEP = 3
    private val labels = listOf("特小", "较小", "偏小", "标准", "偏大", "较大", "特大")
    private val scales = listOf(0.85f, 0.9f, 0.95f, 1.0f, 1.1f, 1.2f, 1.3f)

    fun normalizeStep(step: Int): Int = step.coerceIn(0, scales.lastIndex)

    /** Phones stop one step short of the largest size; wide (regular) screens allow every step. */
    fun maxStep(isRegular: Boolean): Int = if (isRegular) scales.lastIndex else scales.lastIndex - 1

    fun fontScaleForStep(step: Int): Float = scales[normalizeStep(step)]

    fun labelOf(step: Int): String = labels[normalizeStep(step)]
}
