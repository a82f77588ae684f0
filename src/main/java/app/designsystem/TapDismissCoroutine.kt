package app.designsystem

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Treats a press that is released within the touch slop as a tap and runs [onTap] while
 * [isEnabled] holds.
 */
class TapDismissCoroutine(private val isEnabled: () -> Boolean, private val onTap: () -> Unit) {
    suspend fun AwaitPointerEventScope.awaitTap() {
        val down = awaitFirstDown()
        // Null when the gesture is cancelled or the up event is already consumed, for example by a
        // drag.
        val up = waitForUpOrCancellation()
        if (up != null && isEnabled() && (up.position - down.position).getDistance() <= viewConfiguration.touchSlop) {
            // Consumed so that other handlers do not also treat this release as a tap.
            up.consume()
            onTap()
        }
    }
}
