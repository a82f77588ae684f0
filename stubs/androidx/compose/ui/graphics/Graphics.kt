// Stand-in for the source-level API of androidx.compose.ui.graphics: a Color is the same long the compiled code passes.
package androidx.compose.ui.graphics

typealias Color = Long

fun Color(color: Long): Color = ColorKt.d(color)

fun Color(color: Int): Color = ColorKt.b(color)

val Long.Companion.Unspecified: Long get() = 0L
