// Stand-ins for androidx.compose.ui.input.pointer under shrunk names: b_2 AwaitPointerEventScope, h0_2
// PointerInputScope, y_2 PointerInputChange; q0_2.d is Modifier.pointerInput, r_2.c is
// PointerButtons.isPrimaryPressed, n_2.a is changedToDown.
package y1

import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

typealias b_2 = AwaitPointerEventScope

typealias h0_2 = PointerInputScope

typealias y_2 = PointerInputChange

object q0_2 {
    fun d(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key1, block)
}

object r_2 {
    /** A touch has no buttons and counts as the primary one. */
    fun c(buttons: Int): Boolean =
        buttons and (MotionEvent.BUTTON_PRIMARY or MotionEvent.BUTTON_STYLUS_PRIMARY) != 0 || buttons == 0
}

object n_2 {
    fun a(change: PointerInputChange): Boolean = !change.isConsumed && !change.previousPressed && change.pressed
}
