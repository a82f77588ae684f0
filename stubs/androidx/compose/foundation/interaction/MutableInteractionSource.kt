// Stand-in for androidx.compose.foundation.interaction: no presses are tracked, so nothing is ever pressed.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.State

interface InteractionSource {
    /** No gesture reaches the stand-in's views as an interaction, so none is emitted. */
    val interactions: kotlinx.coroutines.flow.Flow<Interaction> get() = kotlinx.coroutines.flow.emptyFlow()
}

interface MutableInteractionSource : InteractionSource

fun MutableInteractionSource(): MutableInteractionSource = u.g_2.a()

fun InteractionSource.collectIsPressedAsState(): State<Boolean> = u.k_2.a(this as u.h_2, androidx.compose.runtime.currentComposer, 0)
