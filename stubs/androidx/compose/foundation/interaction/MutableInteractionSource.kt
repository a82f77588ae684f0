// Stand-in for androidx.compose.foundation.interaction: no presses are tracked, so nothing is ever pressed.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.State

interface InteractionSource

interface MutableInteractionSource : InteractionSource

fun MutableInteractionSource(): MutableInteractionSource = u.g_2.a()

fun InteractionSource.collectIsPressedAsState(): State<Boolean> = u.k_2.a(this as u.h_2, androidx.compose.runtime.currentComposer, 0)
