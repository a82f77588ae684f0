// Stand-in for androidx.compose.foundation.gestures: drags and raw gestures are not run; clicks go through clickable.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * rememberDraggableState makes a new state on each call instead of remembering one, and the
 * detectors never call their callbacks and only wait until cancelled, unlike Compose.
 */
enum class Orientation { Vertical, Horizontal }

class DraggableState(val onDelta: (Float) -> Unit)

@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState = DraggableState(onDelta)

fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit = {},
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {},
): Modifier = this

suspend fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null): Unit = awaitCancellation()

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit): Unit = awaitCancellation()

suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerInputChange = awaitCancellation()

suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? = awaitCancellation()
