// Stand-in for androidx.compose.foundation.layout's inset and size-range modifiers: the host draws no
// system bars or keyboard, and sizes are not laid out, so each leaves the modifier as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this

fun Modifier.imePadding(): Modifier = this

fun Modifier.statusBarsPadding(): Modifier = this

fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = this

private object NoInsets : WindowInsets

val WindowInsets.Companion.systemBars: WindowInsets get() = NoInsets

val WindowInsets.Companion.statusBars: WindowInsets get() = NoInsets
