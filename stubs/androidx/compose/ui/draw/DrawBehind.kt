// Stand-in for androidx.compose.ui.draw's drawBehind and rotate: nothing is drawn or rotated.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this

fun Modifier.rotate(degrees: Float): Modifier = this
