// Stand-in for androidx.compose.foundation.layout's PaddingValues factories: the paddings are kept, nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): PaddingValues = object : PaddingValues {
    override fun a(): Float = bottom

    override fun d(): Float = top
}

fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f): PaddingValues = PaddingValues(horizontal, vertical, horizontal, vertical)

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)
