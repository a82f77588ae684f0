// Stand-in for androidx.compose.ui.input.pointer's pointer events: no pointer event reaches a handler here, so each await suspends until cancelled.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }

data class PointerId(val value: Long)

class PointerEvent(val changes: List<PointerInputChange>, val buttons: Int = 0) {
    /** Compiled face: b is buttons, c is changes. */
    fun b(): Int = buttons

    fun c(): List<PointerInputChange> = changes
}

/** A change is never down: no pointer reaches the handlers. */
val PointerInputChange.pressed: Boolean get() = false

suspend fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitPointerEvent(pass)
