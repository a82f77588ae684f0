/*
 * Clears keyboard focus when the user taps the pointer input area, and invokeWith suspends while
 * tap detection runs.
 */
package feature.custom

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ScrollEffect(private val focusManager: FocusManager) {
    suspend fun invokeWith(scope: PointerInputScope) {
        // A tap anywhere drops the current focus
        scope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
