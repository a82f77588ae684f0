// Stand-in for the source-level API of androidx.compose.ui.unit: a Dp is the float, a TextUnit the long, the compiled code passes.
package androidx.compose.ui.unit

typealias Dp = Float

typealias TextUnit = Long

val Int.dp: Dp get() = toFloat()

val Int.sp: TextUnit get() = TextUnitKt.f(toFloat())
