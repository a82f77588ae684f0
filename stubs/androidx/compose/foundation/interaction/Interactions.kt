// Stand-in for androidx.compose.foundation.interaction's interactions and drag interactions.
package androidx.compose.foundation.interaction

interface Interaction

sealed interface DragInteraction : Interaction {
    class Start : DragInteraction

    class Stop(val start: Start) : DragInteraction

    class Cancel(val start: Start) : DragInteraction
}
