// Stand-in for androidx.compose.foundation.layout's PaddingValues factories: paddings lay nothing out here.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f): PaddingValues = object : PaddingValues {}

fun PaddingValues(all: Dp): PaddingValues = object : PaddingValues {}
