// Stand-in for the foundation.layout sizes and paddings that source-level callers build: nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this

/** Insets given side by side; they are zero here. */
fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): PaddingValues = object : PaddingValues {}
