// Stand-in for the source-level API of androidx.compose.ui.unit: a Dp is the float, a TextUnit the long, the compiled code passes.
package androidx.compose.ui.unit

typealias Dp = Float

typealias TextUnit = Long

val Int.dp: Dp get() = toFloat()

val Float.dp: Dp get() = this

val Int.sp: TextUnit get() = TextUnitKt.f(toFloat())

data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

/** A Dp's value in dp. */
val Dp.value: Float get() = this

val Float.sp: TextUnit get() = TextUnitKt.f(this)

/** Dp.Unspecified. */
val Float.Companion.Unspecified: Float get() = Float.NaN

/** Dp.Hairline: the thinnest line, one pixel wide. */
val Float.Companion.Hairline: Float get() = 0f
