// Stand-in for more of androidx.compose.ui.unit: dp from a Double, and sp to dp and back at font
// scale 1 (the sp value sits in the TextUnit's low 32 bits, see TextUnitKt).
package androidx.compose.ui.unit

val Double.dp: Dp get() = toFloat()

fun TextUnit.toDp(): Dp = java.lang.Float.intBitsToFloat((this and 0xffffffffL).toInt())

fun Dp.toSp(): TextUnit = TextUnitKt.f(this)

val Double.sp: TextUnit get() = TextUnitKt.f(toFloat())
