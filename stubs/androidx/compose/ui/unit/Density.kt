// Stand-in for androidx.compose.ui.unit.Density: converts between dp, sp and pixels; C, T0 and Z0 are the compiled names.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun Float.toDp(): Dp = this / density

    fun Int.toDp(): Dp = this / density

    fun Dp.toPx(): Float = this * density

    /** toDp(px). */
    fun C(px: Int): Float = px / density

    /** getFontScale. */
    fun T0(): Float = fontScale

    /** toPx(dp). */
    fun Z0(dp: Float): Float = dp * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)
