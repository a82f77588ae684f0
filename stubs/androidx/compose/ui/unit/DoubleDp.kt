// Stand-in for androidx.compose.ui.unit's Double.dp: a Dp is the Float the compiled code passes.
package androidx.compose.ui.unit

val Double.dp: Dp get() = toFloat()
