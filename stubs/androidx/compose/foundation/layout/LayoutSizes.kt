// Stand-in for foundation.layout's width(IntrinsicSize): nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this
