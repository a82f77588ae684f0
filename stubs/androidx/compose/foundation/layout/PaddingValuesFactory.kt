// Stand-in for androidx.compose.foundation.layout's PaddingValues(start, top, end, bottom).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): PaddingValues = object : PaddingValues {
    override fun a(): Float = bottom

    override fun d(): Float = top
}
