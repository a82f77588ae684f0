// Stand-in for the source-level API of androidx.compose.ui.graphics: a Color is the same long the compiled code passes.
package androidx.compose.ui.graphics

typealias Color = Long

fun Color(color: Long): Color = ColorKt.d(color)

fun Color(color: Int): Color = ColorKt.b(color)

val Long.Companion.Unspecified: Long get() = 0L

val Long.Companion.Transparent: Long get() = ColorKt.b(0)

val Long.Companion.White: Long get() = ColorKt.b(-1)

/** Color.White under its shrunk name. */
fun Long.Companion.f(): Long = White

val Long.Companion.Black: Long get() = ColorKt.b(0xFF000000.toInt())

fun Long.copy(alpha: Float): Long = n1.j0_2.k(this, alpha, 0f, 0f, 0f, 14, null)

/** The layer's properties are set but not drawn. */
interface GraphicsLayerScope : androidx.compose.ui.unit.Density {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var translationY: Float
    val size: androidx.compose.ui.geometry.Size
}

fun androidx.compose.ui.Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): androidx.compose.ui.Modifier = this
