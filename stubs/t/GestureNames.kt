// Stand-ins for androidx.compose.foundation.gestures under shrunk names: s_2.c is awaitEachGesture,
// g0_2.l is waitForUpOrCancellation.
package t

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object s_2 {
    suspend fun c(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}

object g0_2 {
    suspend fun l(scope: AwaitPointerEventScope): PointerInputChange? = scope.waitForUpOrCancellation()
}
