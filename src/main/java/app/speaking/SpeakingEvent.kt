package app.speaking

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** What a speaking practice tells the other screens. */
sealed interface SpeakingEvent {
    /** A practice finished and its answers are stored. */
    data class Finished(val practiceId: String?) : SpeakingEvent
}

/** Process-wide bus of [SpeakingEvent]s: the speaking practice emits, lists and stats reload. */
object SpeakingEvents {
    private val channel = MutableSharedFlow<SpeakingEvent>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<SpeakingEvent> = channel.asSharedFlow()

    fun emit(event: SpeakingEvent) {
        channel.tryEmit(event)
    }
}
