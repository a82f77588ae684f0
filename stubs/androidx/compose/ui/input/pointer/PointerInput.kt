// Stand-in for androidx.compose.ui.input.pointer: pointer handlers are never started, as only taps reach views.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

interface ViewConfiguration {
    val touchSlop: Float
}

class PointerInputChange(
    val position: Offset,
    val id: PointerId = PointerId(0),
    val uptimeMillis: Long = 0L,
    val pressed: Boolean = false,
    val previousPressed: Boolean = false,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    /** Compiled face: a is consume, h is position. */
    fun a() = consume()

    fun h(): Offset = position
}

interface AwaitPointerEventScope : Density {
    val viewConfiguration: ViewConfiguration

    /** No pointer event reaches a handler here: this suspends until cancelled. */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = kotlinx.coroutines.awaitCancellation()

    /** Compiled face of awaitPointerEvent. */
    suspend fun L0(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitPointerEvent(pass)
}

interface PointerInputScope : Density {
    val viewConfiguration: ViewConfiguration

    /** No pointer event reaches a handler here: this suspends until cancelled. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = kotlinx.coroutines.awaitCancellation()
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
