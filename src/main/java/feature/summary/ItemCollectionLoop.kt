/*
 * Tracks one press gesture on the shared text holder. It marks the holder pressed at the first
 * down and clears it once every pointer is up.
 */
package feature.summary

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.awaitPointerEvent
import androidx.compose.ui.input.pointer.pressed

private class ItemCollectionLoop(
    private val holder: TextStateHolder,
) {
    suspend fun AwaitPointerEventScope.invokeWith() {
        // Passing requireUnconsumed = false on the Final pass means the press is still seen after
        // child elements consumed the down event.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Final)
        holder.markPressed()
        // Wait until every pointer has been released.
        do {
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
        // Clearing only after the last pointer lifts means lifting one of several fingers does not
        // end the press.
        holder.clear()
    }
}
