// Stand-in for androidx.compose.ui.input.pointer's event types: pointer handlers are never started, so no event arrives.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.awaitCancellation

enum class PointerEventPass { Initial, Main, Final }

class PointerEvent(val changes: List<PointerInputChange>)

/** A change is never down: no pointer reaches the handlers. */
val PointerInputChange.pressed: Boolean get() = false

suspend fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitCancellation()
