// Stand-in for the source-level API of androidx.compose.foundation's scrolling: the column holds all
// its content, so a scroll modifier leaves it as it is and the state keeps its initial position.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this

/** Borders are not drawn. */
fun Modifier.border(width: Dp, color: Color, shape: Shape): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape): Modifier = this
