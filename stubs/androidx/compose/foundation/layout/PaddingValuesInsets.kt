// Stand-in for the source-level inset reads of androidx.compose.foundation.layout: the host draws no system bars, so every inset is zero.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = WindowInsetsKt.b(this, currentComposer, 0)

fun PaddingValues.calculateTopPadding(): Dp = d()
