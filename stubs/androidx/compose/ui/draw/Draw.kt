// Stand-in for androidx.compose.ui.draw's source-level API: nothing is drawn or clipped.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
