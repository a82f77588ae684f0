// Stand-in for androidx.compose.ui.input.pointer: pointer handlers are never started, as only taps reach views.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

interface ViewConfiguration {
    val touchSlop: Float
}

class PointerInputChange(val position: Offset) {
    fun consume() {}
}

interface AwaitPointerEventScope : Density {
    val viewConfiguration: ViewConfiguration
}

interface PointerInputScope : Density {
    val viewConfiguration: ViewConfiguration
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
