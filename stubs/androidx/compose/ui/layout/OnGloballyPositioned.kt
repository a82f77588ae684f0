// Stand-in for androidx.compose.ui.layout's onGloballyPositioned: nothing is laid out, so the callback is never called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates {
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize.Zero
}

fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates = this

fun LayoutCoordinates.positionInRoot(): Offset = Offset(0f, 0f)

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
